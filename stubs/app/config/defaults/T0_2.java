// Stand-in for Material 3's DatePickerFormatter: a holds its cache of date formatters by skeleton and locale.
package app.config.defaults;

public class T0_2 {
    public final java.util.Map<String, Object> a = new java.util.HashMap<>();
}
