// Stand-in for Media3 session's SequencedFutureManager: hands out numbered pending commands.
package app.app.concurrent;

public class CommandQueue {
    public static class Entry {
        public final int sequence;

        public Entry(int sequence) {
            this.sequence = sequence;
        }
    }

    private int next;

    public synchronized Entry obtain(Object result) {
        return new Entry(next++);
    }
}
