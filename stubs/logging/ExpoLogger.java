// Stand-in for Expo's logger: writes to android.util.Log under its tag.
package logging;

public final class ExpoLogger {
    public final String tag;

    public ExpoLogger(String tag) {
        this.tag = tag;
    }
}
