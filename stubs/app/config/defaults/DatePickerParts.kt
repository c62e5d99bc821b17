// Stand-in for Material 3's date range picker: its state (selection f/g, display mode h, year range a, selectable dates d, displayed month e), colours, button colours and dialog (nothing is drawn; the dialog is recorded in Composed with its dismiss request and composes its buttons and content).
package app.config.defaults

import java.util.Locale

class S1_2(
    @JvmField val initialDate: Long,
    @JvmField val yearRange: IntRange,
    @JvmField val selectableDates: Any?,
    @JvmField val locale: Locale?
) : datepicker.RangeDateState {
    @JvmField var f: s1.StateValue = s1.StateValue(null)
    @JvmField var g: s1.StateValue = s1.StateValue(null)
    @JvmField var h: s1.StateValue = s1.StateValue(null)
    @JvmField val a: IntRange = yearRange
    @JvmField val d: s1.StateValue = s1.StateValue(selectableDates)
    @JvmField val e: s1.StateValue = s1.StateValue(
        indicator.H_2(
            java.time.Instant.ofEpochMilli(initialDate).atZone(java.time.ZoneOffset.UTC).toLocalDate().withDayOfMonth(1)
                .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()
        )
    )

    fun e(startDateMillis: Long?, endDateMillis: Long?) {
        if (startDateMillis != null && endDateMillis != null && startDateMillis > endDateMillis) {
            throw IllegalArgumentException("The provided start date is after the end date")
        }
        f.value = startDateMillis
        g.value = if (startDateMillis == null) null else endDateMillis
    }

    fun d(): Long? = f.value as Long?

    fun c(): Long? = g.value as Long?

    override fun rangeStart(): Long? = d()

    override fun rangeEnd(): Long? = c()

    fun b(): Int = (h.value as m1.a2_2).value
}

object B0_2 {
    @JvmField val a = s1.CompositionLocalRef { null }
}

class B5_2(@JvmField val kind: Int, @JvmField val type: Any?) : () -> Any? {
    override fun invoke(): Any? = type
}

object A_2 {
    /**
     * Fixed values, while Material's defaults come from the theme's colour scheme.
     */
    @JvmStatic
    fun c(composer: s1.l): m1.z_2 = m1.z_2(16L, 16L, 16L, 16L)

    @JvmStatic
    fun d(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: s1.l, defaults: Int): m1.z_2 =
        m1.z_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

object S0_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Cd.a_2, confirmButton: Any?, modifier: Any?, dismissButton: Any?, shape: Any?, tonalElevation: Float,
        colors: Any?, properties: Any?, content: Any?, composer: s1.l, changed: Int
    ) {
        androidx.compose.runtime.Composed.record("DatePickerDialog", onDismissRequest)
        // A slot that is not a D1.LambdaRef over a two-argument function is silently skipped here.
        @Suppress("UNCHECKED_CAST")
        for (slot in listOf(confirmButton, dismissButton, content)) ((slot as? D1.LambdaRef)?.block as? (Any?, Any?) -> Any?)?.invoke(composer, 0)
    }
}
