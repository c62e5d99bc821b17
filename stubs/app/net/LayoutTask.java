// Stand-in for Expo's posted layout task of a host view: nothing is laid out.
package app.net;

public final class LayoutTask implements Runnable {
    public final int kind;
    public final Object owner;

    public LayoutTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
