// Stand-in for Kotlin's Function0<Unit> under the renamed name that a deferred image action uses.
package app.model;

public interface PendingAction {
    Object invoke();
}
