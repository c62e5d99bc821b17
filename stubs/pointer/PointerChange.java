// Stand-in for Compose UI's PointerInputChange.
package pointer;

public class PointerChange {
    public long id;
    public long position;
    public int type;
    public boolean pressed;
    public boolean previousPressed;
    private boolean consumed;

    public long getId() { return id; }
    public long getPosition() { return position; }
    public int getType() { return type; }
    public void consume() { consumed = true; }
    public boolean isConsumed() { return consumed; }
}
