// Stand-in for expo-video's timeUpdate player event.
package playback;

public final class TimeUpdateEvent {
    public final String name = "timeUpdate";
    public final expo.modules.video.records.TimeUpdate update;

    public TimeUpdateEvent(expo.modules.video.records.TimeUpdate update) {
        this.update = update;
    }
}
