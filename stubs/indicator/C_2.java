// Stand-in for Material 3's CalendarDate: a day in UTC milliseconds.
package indicator;

public class C_2 {
    public final long a;

    public C_2(long utcTimeMillis) {
        this.a = utcTimeMillis;
    }
}
