// Stand-in for kotlinx.collections.immutable's ModificationResult: the new node and how the size changed.
package persistent;

public final class ResultHolder {
    public final Object node;
    public final int sizeDelta;

    public ResultHolder(Object node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
