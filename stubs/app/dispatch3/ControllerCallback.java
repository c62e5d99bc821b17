// Stand-in for Media3 session's ControllerCb.
package app.dispatch3;

import android.os.RemoteException;

public interface ControllerCallback extends android.os.IInterface {
    @Override
    default android.os.IBinder asBinder() {
        return null;
    }

    void sendCustomCommand(int sequence, SessionCommandSpec command) throws RemoteException;
}
