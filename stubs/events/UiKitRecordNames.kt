// Stand-in name for Expo's record marker (records.RecordAnnotation) as the event descriptors name it.
package events

typealias EventMarker = records.RecordAnnotation
