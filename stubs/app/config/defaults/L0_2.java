// Stand-in for Material 3's DatePickerColors: e is the headline colour, x the divider colour.
package app.config.defaults;

public class L0_2 {
    public final long e;
    public final long x;

    public L0_2(long headlineContentColor, long dividerColor) {
        this.e = headlineContentColor;
        this.x = dividerColor;
    }
}
