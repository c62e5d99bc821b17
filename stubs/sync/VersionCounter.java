// Stand-in for an atomic int that packs a subscriber count and a generation.
package sync;

public final class VersionCounter extends java.util.concurrent.atomic.AtomicInteger {
    public VersionCounter(int initial) {
        super(initial);
    }
}
