// Stand-in for a pager's page settings (count, page size, limit).
package paging;

public final class PageSettings {
    public final int count;
    public final int pageSize;
    public final int limit;

    public PageSettings(int count, int pageSize, int limit) {
        this.count = count;
        this.pageSize = pageSize;
        this.limit = limit;
    }
}
