// Stand-in for Jetpack Compose's shared stack trace of a left effect's cancellation.
package effects;

public final class EffectTraces {
    public static final StackTraceElement[] ELEMENTS = new StackTraceElement[0];

    private EffectTraces() {
    }
}
