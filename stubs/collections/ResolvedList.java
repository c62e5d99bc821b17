// Stand-in for Kotlin's lazy value (renamed) that holds an already computed list.
package collections;

import java.util.List;

public final class ResolvedList {
    public final List value;

    public ResolvedList(List value) {
        this.value = value;
    }

    public void warn(String message) {
        log(log.LogType.Warn, message, null);
    }

    public void log(log.LogType type, String message, Throwable cause) {
        for (Object handler : value) {
            android.util.Log.println(type.priority, ((logging.ExpoLogger) handler).tag, cause == null ? message : message + "\n" + android.util.Log.getStackTraceString(cause));
        }
    }
}
