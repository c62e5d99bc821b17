// Stand-in for a library's per-thread byte buffer cache.
package app.buffers;

import app.threadlocals.ThreadLocalSupplier;

public final class BufferCache {
    public static final ThreadLocalSupplier localBuffer = new ThreadLocalSupplier(9);

    private BufferCache() {
    }
}
