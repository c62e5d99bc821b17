// Stand-in for Media3 session's ControllerInfo with its callback.
package app.dispatch3;

public class ControllerHandle {
    public ControllerCallback callback;
}
