// Stand-in for Material 3's CalendarMonth: e is the month's first day in UTC milliseconds.
package indicator;

public class H_2 {
    public final long e;

    public H_2(long startUtcTimeMillis) {
        this.e = startUtcTimeMillis;
    }
}
