// Stand-in for Expo's LogType: the level of a log line, with its android.util.Log priority.
package log;

public enum LogType {
    Trace(android.util.Log.VERBOSE),
    Timer(android.util.Log.DEBUG),
    Stacktrace(android.util.Log.DEBUG),
    Debug(android.util.Log.DEBUG),
    Info(android.util.Log.INFO),
    Warn(android.util.Log.WARN),
    Error(android.util.Log.ERROR),
    Fatal(android.util.Log.ASSERT);

    public final int priority;

    LogType(int priority) {
        this.priority = priority;
    }
}
