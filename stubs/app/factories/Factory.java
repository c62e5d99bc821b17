// Stand-in for a merged companion-object class: the kind picks which one it is; no members are used here.
package app.factories;

public final class Factory {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }
}
