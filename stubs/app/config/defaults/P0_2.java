// Stand-in for a Material 3 composable owner that draws one indexed slot, and the date picker's default colours.
package app.config.defaults;

public interface P0_2 {
    void b(int index, J1.r_2 modifier, long token, s1.l composer, int changed);

    /**
     * Gives null, where Material's DatePickerDefaults.colors returns colours.
     */
    static Object c(s1.l composer) {
        return null;
    }
}
