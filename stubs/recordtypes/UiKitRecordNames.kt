// Stand-in names for Expo's record marker (records.RecordAnnotation).
package recordtypes

typealias RecordMarker = records.RecordAnnotation
