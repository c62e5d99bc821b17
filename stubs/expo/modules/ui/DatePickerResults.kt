// Stand-in for Expo UI's date picker results sent to JS.
package expo.modules.ui

@records.RecordAnnotation
data class DatePickerResult(@field:fields.FieldAnnotation val date: Long?)

@records.RecordAnnotation
data class DateRangePickerResult(@field:fields.FieldAnnotation val start: Long?, @field:fields.FieldAnnotation val end: Long?)
