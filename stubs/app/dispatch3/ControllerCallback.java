// Stand-in for Media3 session's ControllerCb.
package app.dispatch3;

import android.os.RemoteException;

public interface ControllerCallback {
    void sendCustomCommand(int sequence, SessionCommandSpec command) throws RemoteException;
}
