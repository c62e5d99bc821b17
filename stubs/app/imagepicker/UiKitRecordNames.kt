// Stand-in names for Expo's record marker (records.RecordAnnotation).
package app.imagepicker

typealias ImagePickerAssetModel = records.RecordAnnotation
