// Stand-in for react-native-screens' screen event names holder (one of the shared event-type handles).
package app.tags;

public class TypeTag {
    public final int kind;

    public TypeTag(int kind) {
        this.kind = kind;
    }
}
