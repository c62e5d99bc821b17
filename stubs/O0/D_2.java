// Stand-in for Compose foundation's LazyListState: the first visible item's index, moved directly by a scroll.
package O0;

public class D_2 {
    public int a;

    public D_2(int firstVisibleItemIndex) {
        this.a = firstVisibleItemIndex;
    }
}
