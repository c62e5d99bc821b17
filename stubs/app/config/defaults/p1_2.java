// Stand-in for Material 3's months list content (a LazyListScope block): it keeps what each month would be composed with, and a user's click on a day picks it when the day is selectable; nothing is drawn.
package app.config.defaults;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class p1_2 implements Function1<Object, Object> {
    public final Id.e_2 yearRange;
    public final indicator.D_2 calendarModel;
    public final indicator.H_2 firstMonth;
    public final Long startDate;
    public final Long endDate;
    public final Function1 onDateSelectionChange;
    public final indicator.C_2 today;
    public final T0_2 formatter;
    public final c6 selectableDates;
    public final L0_2 colors;
    public final O0.D_2 state;
    public final List customActions;

    public p1_2(Id.e_2 yearRange, indicator.D_2 calendarModel, indicator.H_2 firstMonth, Long startDate, Long endDate,
            Function1 onDateSelectionChange, indicator.C_2 today, T0_2 formatter, c6 selectableDates, L0_2 colors, O0.D_2 state,
            List customActions) {
        this.yearRange = yearRange;
        this.calendarModel = calendarModel;
        this.firstMonth = firstMonth;
        this.startDate = startDate;
        this.endDate = endDate;
        this.onDateSelectionChange = onDateSelectionChange;
        this.today = today;
        this.formatter = formatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.state = state;
        this.customActions = customActions;
    }

    /** A user's click on a day: only a selectable day's cell is enabled. */
    public void pick(long day) {
        if (selectableDates == null || selectableDates.isSelectableDate(day)) {
            onDateSelectionChange.invoke(day);
        }
    }

    @Override
    public Object invoke(Object scope) {
        return od.t_2.a;
    }
}
