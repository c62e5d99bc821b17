// Stand-in for expo-video's analytics listener that a player registers with its ExoPlayer.
package playback;

public final class PlayerObserver {
}
