// Stand-in for Material 3's CalendarModel: the locale it formats in.
package indicator;

public class D_2 {
    public final java.util.Locale a;

    public D_2(java.util.Locale locale) {
        this.a = locale;
    }
}
