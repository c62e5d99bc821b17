// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder: a mutable map over a root node; build() gives the persistent map.
package persistent;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public abstract class AbstractPersistentHashMapBuilder extends AbstractMap<Object, Object> {
    public TrieNode root;
    public int size;
    public ownership.ChangeToken modCount = new ownership.ChangeToken();

    protected AbstractPersistentHashMapBuilder(AbstractPersistentHashMap map) {
        this.root = map.root;
        this.size = map.size;
    }

    public abstract AbstractPersistentHashMap build();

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
    public Object put(Object key, Object value) {
        Object old = root.entries.get(key);
        ResultHolder result = root.update(key, key == null ? 0 : key.hashCode(), value, 0);
        if (result != null) {
            root = (TrieNode) result.node;
            size += result.sizeDelta;
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = root.entries.get(key);
        if (root.entries.containsKey(key)) {
            root = root.remove(key);
            size--;
        }
        return old;
    }

    /**
     * The returned set is a read-only view of the node current at the call, so removal, setValue
     * or clear() throws, and later puts don't show in it, unlike the library builder's live,
     * mutable entries.
     */
    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return root.entries.entrySet();
    }
}
