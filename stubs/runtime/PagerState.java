// Stand-in for a pager's state: its page count.
package runtime;

public final class PagerState {
    public final int pageCount;

    public PagerState(int pageCount) {
        this.pageCount = pageCount;
    }
}
