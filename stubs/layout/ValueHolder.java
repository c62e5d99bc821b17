// Stand-in for a mutable single-value holder.
package layout;

public class ValueHolder {
    public Object value;
}
