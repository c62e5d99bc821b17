// Stand-in for Compose animation's RepeatMode.
package app.dispatch;

public enum PlayMode {
    Restart,
    Reverse
}
