// Stand-in for Material 3's date range picker parts: the month title padding (a) and DateRangePickerContent (c), recorded in Composed with its inputs.
package app.config.defaults;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class R1_2 {
    public static final M0.s0_2 a = new M0.s0_2() {
    };

    private R1_2() {
    }

    public static void c(Long selectedStartDateMillis, Long selectedEndDateMillis, long displayedMonthMillis, int displayMode,
            Function2 onDatesSelectionChange, Function1 onDisplayedMonthChange, indicator.D_2 calendarModel, Object yearRange,
            T0_2 dateFormatter, c6 selectableDates, L0_2 colors, O1.z_2 focusRequester, s1.l composer, int changed) {
        androidx.compose.runtime.Composed.record("DateRangePickerContent", Arrays.asList(selectedStartDateMillis, selectedEndDateMillis,
                displayedMonthMillis, displayMode, onDatesSelectionChange, onDisplayedMonthChange, calendarModel, yearRange, dateFormatter,
                selectableDates, colors, focusRequester));
    }
}
