// Stand-in for Compose UI's PointerInputChange.
package pointer;

public class PointerChange {
    public long id;
    public long position;
    public int type;
    public boolean pressed;
    public boolean previousPressed;
    private boolean consumed;

    public void consume() { consumed = true; }
    public boolean isConsumed() { return consumed; }
}
