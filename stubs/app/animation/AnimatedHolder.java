// Stand-in for Compose animation's Animatable holder of an animated value.
package app.animation;

public final class AnimatedHolder {
    public final Object animated;

    public AnimatedHolder(Object animated) {
        this.animated = animated;
    }
}
