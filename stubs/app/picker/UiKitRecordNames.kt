// Stand-in names for Expo's record marker (records.RecordAnnotation).
package app.picker

typealias ImagePickerAssetModel = records.RecordAnnotation
