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
}
