// Stand-in for Media3 session's MediaSessionStub and its connected-controllers manager.
package app.dispatch3;

import app.app.concurrent.CommandQueue;
import java.util.HashMap;
import java.util.Map;

public class SessionStub {
    public static class Controllers {
        public final Map<ControllerHandle, CommandQueue> queues = new HashMap<>();

        public CommandQueue getQueue(ControllerHandle controller) {
            return queues.get(controller);
        }

        public void remove(ControllerHandle controller) {
            queues.remove(controller);
        }

        public void release(ControllerHandle controller) {
        }
    }

    public final Controllers controllers = new Controllers();

    public static class ConnectedControllers {
        public final Map<android.os.IBinder, ControllerInfo> byBinder = new HashMap<>();
        public final java.util.ArrayList<ControllerInfo> pending = new java.util.ArrayList<>();

        public ControllerInfo findKey(android.os.IBinder binder) {
            return byBinder.get(binder);
        }

        public void unregister(ControllerInfo controller) {
            byBinder.values().remove(controller);
        }

        public void enqueue(ControllerInfo controller) {
            pending.add(controller);
        }
    }

    public final ConnectedControllers connectedControllers = new ConnectedControllers();
}
