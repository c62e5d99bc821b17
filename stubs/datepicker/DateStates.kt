// Stand-in for Material 3's date picker states: the selected date or range in epoch millis.
package datepicker

interface SingleDateState {
    fun selectedDate(): Long?
}

interface RangeDateState {
    fun rangeStart(): Long?

    fun rangeEnd(): Long?
}
