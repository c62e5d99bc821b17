// Stand-in for Jetpack Compose's RememberObserver.
package runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
