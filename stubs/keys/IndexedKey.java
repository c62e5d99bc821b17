// Stand-in for a library's coroutine context key, told apart by index.
package keys;

public final class IndexedKey implements coroutines.ContextKey {
    public final int index;
    public final boolean flag;

    public IndexedKey(int index, boolean flag) {
        this.index = index;
        this.flag = flag;
    }
}
