// Stand-in for expo-video's player listener: a weak reference to the player it listens to and its callback.
package playback;

import java.lang.ref.WeakReference;

public final class VideoPlayerListener {
    public final WeakReference<Object> playerReference;
    public Object callback;

    public VideoPlayerListener(Object player, Object callback) {
        this.playerReference = new WeakReference<>(player);
        this.callback = callback;
    }
}
