// Stand-in for kotlinx.collections.immutable's PersistentHashMap: an immutable map over a root node and its size.
package persistent;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public abstract class AbstractPersistentHashMap extends AbstractMap<Object, Object> {
    public final TrieNode root;
    public final int size;

    protected AbstractPersistentHashMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public abstract AbstractPersistentHashMapBuilder builder();

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return root.entries.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return root.entries.get(key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return root.entries.getOrDefault(key, defaultValue);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return root.entries.entrySet();
    }
}
