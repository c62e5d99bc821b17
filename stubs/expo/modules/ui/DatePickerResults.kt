// Stand-in for Expo UI's date picker results sent to JS.
package expo.modules.ui

data class DatePickerResult(val date: Long?)

data class DateRangePickerResult(val start: Long?, val end: Long?)
