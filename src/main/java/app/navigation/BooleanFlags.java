/*
 * Three mutable flags with no behaviour; all start false.
 */
package app.navigation;

public final class BooleanFlags {
    public boolean checked;
    public boolean selected;
    public boolean dragging;
}
