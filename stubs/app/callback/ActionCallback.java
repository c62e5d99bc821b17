// Stand-in for Kotlin's Function0 under the renamed name that the actions implement.
package app.callback;

public interface ActionCallback {
    Object invoke();
}
