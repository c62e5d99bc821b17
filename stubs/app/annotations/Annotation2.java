// Stand-in for react-native-screens' screen event names holder (one of the shared event-type handles).
package app.annotations;

public class Annotation2 {
    public final int kind;

    public Annotation2(int kind) {
        this.kind = kind;
    }
}
