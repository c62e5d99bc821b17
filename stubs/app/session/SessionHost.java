// Stand-in for Media3 session's MediaSessionImpl as its controller manager reads it: the player, main handler and release state.
package app.session;

import android.os.Handler;
import android.os.Looper;
import app.player.PlayerCommands;

public class SessionHost {
    public interface Player {
        PlayerCommands availableCommands();
    }

    public Player player;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean released;

    public boolean isReleased() {
        return released;
    }
}
