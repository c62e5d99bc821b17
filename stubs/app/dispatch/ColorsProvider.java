// Stand-in for Compose animation's LinearEasing, the keyframes' default easing.
package app.dispatch;

public final class ColorsProvider {
    public static final Easing defaultEasing = fraction -> fraction;

    private ColorsProvider() {
    }
}
