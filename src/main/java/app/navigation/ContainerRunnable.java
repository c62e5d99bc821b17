/*
 * Defers one call on a TabView: kind 0 runs its update, and any other kind requests a new layout.
 */
package app.navigation;

public final class ContainerRunnable implements Runnable {
    public final int kind;

    public final TabView container;
    public ContainerRunnable(TabView container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TabView container = this.container;
        switch (kind) {
            case 0:
                container.update();
                return;
            default:
                container.requestLayout();
                return;
        }
    }
}
