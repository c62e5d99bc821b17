// Stand-in for Media3 session's MediaSessionImpl: its stub and connection check.
package app.dispatch3;

public class SessionImpl {
    public static final Object DISMISS_COMMAND = new Object();

    public final SessionStub stub = new SessionStub();
    public Object playerWrapper;
    public boolean released;

    public boolean isReleased() {
        return released;
    }

    public boolean isConnected(ControllerHandle controller) {
        return stub.controllers.getQueue(controller) != null;
    }
}
