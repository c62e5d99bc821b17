// Stand-in for Material 3's DatePickerContent: nothing is drawn; the call is recorded in Composed with its inputs.
package app.config.defaults;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class A1_2 {
    private A1_2() {
    }

    public static void l(Long selectedDateMillis, long displayedMonthMillis, int displayMode, Function1 onDateSelectionChange,
            Function1 onDisplayedMonthChange, indicator.D_2 calendarModel, Id.e_2 yearRange, T0_2 dateFormatter, c6 selectableDates,
            L0_2 colors, O1.z_2 focusRequester, s1.l composer, int changed) {
        androidx.compose.runtime.Composed.record("DatePickerContent", Arrays.asList(selectedDateMillis, displayedMonthMillis, displayMode,
                onDateSelectionChange, onDisplayedMonthChange, calendarModel, yearRange, dateFormatter, selectableDates, colors, focusRequester));
    }
}
