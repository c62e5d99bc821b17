// Stand-in for Material 3's SelectableDates: every date is selectable unless an implementation says otherwise.
package app.config.defaults;

public interface c6 {
    default boolean isSelectableDate(long utcTimeMillis) {
        return true;
    }
}
