// Stand-in for Compose runtime's MutableVector: a growable array.
package app.vector;

import java.util.Arrays;

public final class Vector {
    public Object[] content;
    public int size;

    public Vector(int size, Object[] content) {
        this.size = size;
        this.content = content;
    }

    public void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = value;
    }

    public boolean remove(Object value) {
        for (int i = 0; i < size; i++) {
            // Matches by identity; Compose's MutableVector.remove matches with equals.
            if (content[i] == value) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
