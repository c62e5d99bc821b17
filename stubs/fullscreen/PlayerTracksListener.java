// Stand-in for Media3's PlaybackParameters: playback speed and pitch.
package fullscreen;

public final class PlayerTracksListener {
    public final float speed;
    public final float pitch;

    /**
     * No check on the values here, whereas Media3's PlaybackParameters rejects a speed or pitch
     * that is not above zero.
     */
    public PlayerTracksListener(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlayerTracksListener && ((PlayerTracksListener) o).speed == speed
                && ((PlayerTracksListener) o).pitch == pitch;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(speed) * 31 + Float.hashCode(pitch);
    }
}
