// Stand-in for Material 3's DatePickerState: selection (f), displayed month (e), display mode (h), year range (a), selectable dates (d).
package app.config.defaults;

public class B1_2 {
    public final Id.e_2 a;
    public final s1.StateValue d;
    public final s1.StateValue e;
    public final s1.StateValue f = new s1.StateValue(null);
    public final s1.StateValue h;

    public B1_2(Long selectedDateMillis, indicator.H_2 displayedMonth, Id.e_2 yearRange, int displayMode, c6 selectableDates) {
        this.a = yearRange;
        this.d = new s1.StateValue(selectableDates);
        this.e = new s1.StateValue(displayedMonth);
        this.f.setValue(selectedDateMillis);
        this.h = new s1.StateValue(displayMode);
    }

    public Long c() {
        return (Long) f.getValue();
    }

    public int b() {
        return (Integer) h.getValue();
    }
}
