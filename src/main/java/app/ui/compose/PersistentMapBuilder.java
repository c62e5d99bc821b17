/*
 * Mutable counterpart of PersistentHashMap over the same trie representation. Like the map, it
 * filters lookups and removals by MapKey and CaptureCallback type. build turns the current root
 * into a PersistentHashMap and remembers it, so repeated builds without edits return the identical
 * object.
 */
package app.ui.compose;

import ownership.ChangeToken;

import persistent.AbstractPersistentHashMap;
import persistent.AbstractPersistentHashMapBuilder;
import persistent.TrieNode;

import runtime.CaptureCallback;
import runtime.MapKey;

public final class PersistentMapBuilder extends AbstractPersistentHashMapBuilder {

    /**
     * Last map returned by build, or the source map set by PersistentHashMap.builder. The
     * constructor leaves it unset, so it must be assigned before build runs, otherwise reading its
     * root throws NullPointerException.
     */
    public PersistentHashMap builtMap;

    @Override
    public final boolean containsKey(Object obj) {
        return obj instanceof MapKey ? super.containsKey((MapKey) obj) : false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return obj instanceof CaptureCallback ? super.containsValue((CaptureCallback) obj) : false;
    }

    /** Reuses the last built map while the root is unchanged; otherwise starts a new change token. */
    @Override
    public final PersistentHashMap build() {
        PersistentHashMap persistentHashMap;
        TrieNode trieNode = this.root;
        PersistentHashMap persistentHashMap2 = this.builtMap;
        // Compares roots by identity. For example, after builder() followed by no edits, the roots
        // match and the seeded map itself is returned.
        if (trieNode == persistentHashMap2.root) {
            persistentHashMap = persistentHashMap2;
        } else {
            // A new ChangeToken goes into modCount only when a new map is produced, before root
            // and size are wrapped.
            this.modCount = new ChangeToken();
            persistentHashMap = new PersistentHashMap(this.root, this.size);
        }
        this.builtMap = persistentHashMap;
        return persistentHashMap;
    }

    @Override
    public final Object get(Object obj) {
        return obj instanceof MapKey ? (CaptureCallback) super.get((MapKey) obj) : null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        return obj instanceof MapKey ? (CaptureCallback) super.getOrDefault((MapKey) obj, (CaptureCallback) obj2) : obj2;
    }

    @Override
    public final Object remove(Object obj) {
        // A non-MapKey argument returns null without calling into the trie, leaving the builder
        // unchanged.
        if (obj instanceof MapKey) {
            return (CaptureCallback) super.remove((MapKey) obj);
        }
        return null;
    }

    public PersistentMapBuilder(AbstractPersistentHashMap abstractPersistentHashMap) {
        super(abstractPersistentHashMap);
    }
}
