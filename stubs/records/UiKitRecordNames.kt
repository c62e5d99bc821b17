// Stand-in names for Expo's record marker (records.RecordAnnotation).
package records

typealias RecordMarker = records.RecordAnnotation
