// Stand-in for Kotlin's Function0 under the renamed name that the suppliers implement.
package app.callbacks;

public interface ActionCallback {
    Object invoke();
}
