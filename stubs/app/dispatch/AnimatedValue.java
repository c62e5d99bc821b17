// Stand-in for Compose animation's Animatable: an initial value with its converter and visibility threshold.
package app.dispatch;

public final class AnimatedValue {
    public final Object initial;
    public final Object converter;
    public final Object threshold;
    public final int mask;

    public AnimatedValue(Object initial, Object converter, Object threshold, int mask) {
        this.initial = initial;
        this.converter = converter;
        this.threshold = threshold;
        this.mask = mask;
    }
}
