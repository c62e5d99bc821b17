// Stand-in for Material 3's date range picker parts: the month title padding (a) and SwitchableDateEntryContent (c), whose picker mode composes the months list.
package app.config.defaults;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class R1_2 {
    public static final M0.s0_2 a = new M0.s0_2() {
    };

    private R1_2() {
    }

    public static void c(Long selectedStartDateMillis, Long selectedEndDateMillis, long displayedMonthMillis, int displayMode,
            Function2 onDatesSelectionChange, Function1 onDisplayedMonthChange, indicator.D_2 calendarModel, Object yearRange,
            T0_2 dateFormatter, c6 selectableDates, L0_2 colors, O1.z_2 focusRequester, s1.l composer, int changed) {
        // Input mode composes nothing here, while Material shows its date input fields.
        if (displayMode != 0) return;
        IntRange years = (IntRange) yearRange;
        ZonedDateTime month = Instant.ofEpochMilli(displayedMonthMillis).atZone(ZoneOffset.UTC);
        new DateRangeContent(selectedStartDateMillis, selectedEndDateMillis, onDatesSelectionChange,
                new O0.D_2((month.getYear() - years.getFirst()) * 12 + month.getMonthValue() - 1), new Id.e_2(years.getFirst(), years.getLast()),
                calendarModel, new indicator.H_2(LocalDate.of(years.getFirst(), 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()),
                dateFormatter, colors, new indicator.C_2(LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()), selectableDates)
                .invoke(composer, 0);
    }
}
