// Stand-in for react-native-screens' screen event names holder (one of the shared event-type handles).
package app.core3;

public class TaskUtils {
    public final int kind;

    public TaskUtils(int kind) {
        this.kind = kind;
    }
}
