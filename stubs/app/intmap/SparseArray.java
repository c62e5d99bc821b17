// Stand-in for androidx.collection's MutableIntObjectMap: int keys to objects.
package app.intmap;

import java.util.HashMap;

public final class SparseArray {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public void put(int key, Object value) {
        map.put(key, value);
    }

    public Object get(int key) {
        return map.get(key);
    }

    public int size() {
        return map.size();
    }
}
