// Stand-in for a Compose flag value.
package app.state;

public final class FlagValue {
}
