// Stand-in for the suspending call whose resume state SuspendOwnerState keeps (a suspend execute()).
package app.net;

public interface SuspendingCall {
    Object execute(kotlin.coroutines.Continuation<?> continuation);
}
