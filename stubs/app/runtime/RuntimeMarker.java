// Stand-in for a Compose runtime marker value.
package app.runtime;

public final class RuntimeMarker {
}
