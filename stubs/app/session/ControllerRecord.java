// Stand-in for Media3 session's ConnectedControllersManager.ConnectedControllerRecord.
package app.session;

import app.player.PlayerCommands;
import app.threading.FutureSequencer;
import java.util.ArrayDeque;
import java.util.Deque;

public class ControllerRecord {
    public final Object controllerKey;
    public final FutureSequencer futureSequencer;
    public CommandSet sessionCommands;
    public PlayerCommands playerCommands;
    public PlayerCommands pendingPlayerCommands = PlayerCommands.EMPTY;
    public final Deque<Object> commandQueue = new ArrayDeque<>();
    public boolean commandQueueProcessing;

    public ControllerRecord(Object controllerKey, FutureSequencer futureSequencer, CommandSet sessionCommands, PlayerCommands playerCommands) {
        this.controllerKey = controllerKey;
        this.futureSequencer = futureSequencer;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
    }
}
