// Stand-in for a Compose default state holder.
package app.config.defaults;

public final class StateHolder {
}
