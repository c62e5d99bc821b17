// Stand-in for OkHttp's date utilities: HTTP dates are in GMT.
package app.dates;

import java.util.TimeZone;

public final class DateUtils {
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");

    private DateUtils() {
    }
}
