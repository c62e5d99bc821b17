// Stand-in for Compose animation's VectorConverters: the converters the specs are keyed by.
package app.dispatch;

import kotlin.jvm.functions.Function1;

public final class AnimationSpecs {
    private static final Function1 unsupported = value -> {
        throw new UnsupportedOperationException();
    };

    public static final TypeConverter floatConverter = new TypeConverter(value -> new VectorValue(((Number) value).floatValue()), vector -> ((VectorValue) vector).values[0]);
    /**
     * No fromVector here, so nothing converts back to Dp as Compose's Dp converter does.
     */
    public static final TypeConverter dpConverter = new TypeConverter(value -> new VectorValue(((Number) value).floatValue()));
    /**
     * Every converter from here down always throws, unlike Compose's VectorConverters, which
     * convert their types both ways.
     */
    public static final TypeConverter offsetConverter = new TypeConverter(unsupported);
    public static final TypeConverter alphaConverter = new TypeConverter(unsupported);
    public static final TypeConverter rectConverter = new TypeConverter(unsupported);
    public static final TypeConverter sizeConverter = new TypeConverter(unsupported);
    public static final TypeConverter colorConverter = new TypeConverter(unsupported);
    public static final TypeConverter rotationConverter = new TypeConverter(unsupported);
    public static final TypeConverter scaleConverter = new TypeConverter(unsupported);

    private AnimationSpecs() {
    }

    public static Animatable animatable(float initialValue) {
        return new Animatable(initialValue);
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Object easing, int defaultsMask) {
        // defaultsMask is ignored, so masked arguments stay as passed instead of Compose's
        // defaults (300 ms, no delay, FastOutSlowInEasing).
        return new TweenSpec(durationMillis, delayMillis, easing);
    }

    public static RepeatableSpec infiniteRepeatable(Object animation, int defaultsMask) {
        return new RepeatableSpec(animation, PlayMode.Restart);
    }

    public static final class TweenSpec {
        public final int durationMillis;
        public final int delayMillis;
        public final Object easing;

        TweenSpec(int durationMillis, int delayMillis, Object easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }
    }

    public static final class RepeatableSpec implements ValueCallback {
        public final Object animation;
        public final PlayMode repeatMode;

        RepeatableSpec(Object animation, PlayMode repeatMode) {
            this.animation = animation;
            this.repeatMode = repeatMode;
        }
    }

    public static AnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        final float damping = (defaultsMask & 1) != 0 ? 1.0f : dampingRatio;
        final float stiff = (defaultsMask & 2) != 0 ? 1500.0f : stiffness;
        final Object threshold = (defaultsMask & 4) != 0 ? null : visibilityThreshold;
        final float scale = threshold instanceof Number ? ((Number) threshold).floatValue() : 0.01f;
        return converter -> new VectorizedFloatSpec(new DampedSpringSpec(damping, stiff, scale));
    }
}
