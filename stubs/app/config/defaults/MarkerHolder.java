// Stand-in for a Compose runtime marker holder.
package app.config.defaults;

import app.runtime.RuntimeMarker;

public final class MarkerHolder {
    public static final RuntimeMarker marker = new RuntimeMarker();
}
