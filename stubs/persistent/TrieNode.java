// Stand-in for kotlinx.collections.immutable's TrieNode: an immutable node holding its entries (copied on write rather than a hash trie).
package persistent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new LinkedHashMap<>());

    final Map<Object, Object> entries;

    TrieNode(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * hash and shift are ignored, and entries keep insertion order, where the library's trie
     * places and orders keys by hash bits.
     */
    public ResultHolder update(Object key, int hash, Object value, int shift) {
        boolean present = entries.containsKey(key);
        if (present && entries.get(key) == value) {
            return null;
        }
        Map<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.put(key, value);
        return new ResultHolder(new TrieNode(copy), present ? 0 : 1);
    }

    TrieNode remove(Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        Map<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.remove(key);
        return new TrieNode(copy);
    }
}
