// Stand-in for kotlinx.collections.immutable's PersistentMap: an immutable map that gives a builder.
package runtime;

public interface PersistentMap extends java.util.Map<Object, Object> {
    Object builder();
}
