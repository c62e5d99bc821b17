// Stand-in for Expo UI's date picker helpers: colours from props, selectable dates (the days from the record's start to its end) and the year range.
package A6

import expo.modules.ui.SelectableDatesRecord

class PickerColors(@JvmField val f: Long, @JvmField val elementColors: Any?, @JvmField val color: Q1.t_2?) : app.config.defaults.L0_2(16L, 16L)

data class SelectableDatesRef(@JvmField val record: SelectableDatesRecord) : app.config.defaults.c6 {
    override fun isSelectableDate(utcTimeMillis: Long) = (record.start ?: Long.MIN_VALUE) <= utcTimeMillis && utcTimeMillis <= (record.end ?: Long.MAX_VALUE)
}

object a_2 {
    @JvmStatic
    fun q(color: Int?): Q1.t_2? = if (color == null) null else Q1.t_2(colors.ColorConverter.toComposeColor(color))

    @JvmStatic
    fun M(selectableDates: SelectableDatesRecord, composer: s1.l): SelectableDatesRef = SelectableDatesRef(selectableDates)

    @JvmStatic
    fun L(selectableDates: SelectableDatesRecord, initialDate: Long, initialEndDate: Long?, composer: s1.l, changed: Int, defaults: Int): IntRange {
        val calendar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = initialDate
        val year = calendar.get(java.util.Calendar.YEAR)
        return IntRange(minOf(1900, year), maxOf(2100, year))
    }

    @JvmStatic
    fun m(elementColors: Any?, color: Q1.t_2?, defaults: Any?, composer: s1.l, changed: Int): PickerColors =
        PickerColors(color?.a ?: 16L, elementColors, color)
}
