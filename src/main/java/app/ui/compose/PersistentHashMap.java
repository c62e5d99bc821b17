/*
 * Immutable map from MapKey to CaptureCallback, backed by a trie node and an entry count. Lookups
 * with keys or values of any other type answer false, null or the supplied default instead of
 * throwing a cast error. put asks the root node for an update and wraps the returned node in a new
 * map. When the update reports nothing changed, put returns the same map. builder hands out a
 * mutable PersistentMapBuilder seeded with this map.
 */
package app.ui.compose;

import persistent.AbstractPersistentHashMap;
import persistent.ResultHolder;
import persistent.TrieNode;

import runtime.CaptureCallback;
import runtime.MapKey;
import runtime.PersistentMap;

public final class PersistentHashMap extends AbstractPersistentHashMap implements PersistentMap {

    /**
     * Shared empty instance over TrieNode.EMPTY with size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    @Override
    public final boolean containsKey(Object obj) {
        return obj instanceof MapKey ? super.containsKey((MapKey) obj) : false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return obj instanceof CaptureCallback ? super.containsValue((CaptureCallback) obj) : false;
    }

    @Override
    public final PersistentMapBuilder builder() {
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        // Seeding builtMap with this map means a builder that is never modified returns this same
        // instance from build.
        persistentMapBuilder.builtMap = this;
        return persistentMapBuilder;
    }

    @Override
    public final Object get(Object obj) {
        // A non-MapKey argument yields null without touching the trie.
        return obj instanceof MapKey ? (CaptureCallback) super.get((MapKey) obj) : null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        return obj instanceof MapKey ? (CaptureCallback) super.getOrDefault((MapKey) obj, (CaptureCallback) obj2) : obj2;
    }

    public PersistentHashMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }

    /** Returns this map when the entry is unchanged, else a new map over the updated trie. */
    public final PersistentHashMap put(MapKey mapKey, CaptureCallback captureCallback) {
        int hashCode = mapKey.hashCode();
        // The update receives the key's hashCode. A null result means the entry is unchanged.
        ResultHolder result = this.root.update(mapKey, hashCode, captureCallback, 0);
        if (result == null) {
            return this;
        }
        // The new size is the old size plus the sizeDelta reported by the update.
        return new PersistentHashMap((TrieNode) result.node, this.size + result.sizeDelta);
    }
}
