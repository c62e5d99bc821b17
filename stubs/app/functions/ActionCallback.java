// Stand-in for Kotlin's Function0 under the renamed name that the default factory implements.
package app.functions;

public interface ActionCallback {
    Object invoke();
}
