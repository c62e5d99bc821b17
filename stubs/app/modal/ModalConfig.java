// Stand-in for react-native-screens' modal event names holder (one of the shared event-type handles).
package app.modal;

public class ModalConfig {
    public final int kind;
    public final boolean flag;

    public ModalConfig(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
