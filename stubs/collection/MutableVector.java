// Stand-in for Jetpack Compose's MutableVector: an array that grows, with its used size.
package collection;

public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(int size, Object[] content) {
        this.size = size;
        this.content = content;
    }
}
