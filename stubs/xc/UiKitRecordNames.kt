// Stand-in names for Expo's record marker (records.RecordAnnotation).
package xc

typealias H_2 = records.RecordAnnotation
