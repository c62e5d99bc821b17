// Stand-in for a marker interface that the image event-type enum implements: no members are used here.
package app.markers;

public interface Marker {
}
