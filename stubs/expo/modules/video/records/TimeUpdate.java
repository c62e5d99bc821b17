// Stand-in for expo-video's TimeUpdate record: current time, live timestamp, offset from live, buffered position.
package expo.modules.video.records;

public final class TimeUpdate {
    public final double currentTime;
    public final Long currentLiveTimestamp;
    public final Float currentOffsetFromLive;
    public final double bufferedPosition;

    public TimeUpdate(double currentTime, Long currentLiveTimestamp, Float currentOffsetFromLive, double bufferedPosition) {
        this.currentTime = currentTime;
        this.currentLiveTimestamp = currentLiveTimestamp;
        this.currentOffsetFromLive = currentOffsetFromLive;
        this.bufferedPosition = bufferedPosition;
    }
}
