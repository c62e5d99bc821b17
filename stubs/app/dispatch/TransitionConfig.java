// Stand-in for Compose animation's KeyframesSpec.KeyframeEntity: a keyframe value and the easing that leaves it.
package app.dispatch;

public final class TransitionConfig {
    public final Object value;
    public Easing easing;

    public TransitionConfig(Object value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
