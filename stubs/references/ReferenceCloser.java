// Stand-in for Fresco's CloseableReference.closeSafely helpers.
package references;

import java.io.Closeable;
import java.io.IOException;

public final class ReferenceCloser {
    private ReferenceCloser() {
    }

    public static void closeSafely(Closeable ref) {
        if (ref != null) {
            try {
                ref.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeAllSafely(Iterable<? extends Closeable> refs) {
        if (refs != null) {
            for (Closeable ref : refs) {
                closeSafely(ref);
            }
        }
    }
}
