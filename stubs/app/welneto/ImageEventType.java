// Stand-in for an image library's event-type enum: the switch map reads its first two constants.
package app.welneto;

import app.markers.Marker;

public enum ImageEventType implements Marker {
    first,
    marker
}
