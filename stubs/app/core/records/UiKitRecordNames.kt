// Stand-in names for Expo's record marker (records.RecordAnnotation).
package app.core.records

typealias RecordMarker = records.RecordAnnotation
