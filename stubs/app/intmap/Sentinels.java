// Stand-in for androidx.collection's empty IntObjectMap.
package app.intmap;

public final class Sentinels {
    /**
     * Unlike androidx's read-only empty map, this shared instance accepts put.
     */
    public static final SparseArray NONE = new SparseArray();

    private Sentinels() {
    }
}
