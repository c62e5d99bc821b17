// Stand-in names for Expo's record marker (records.RecordAnnotation).
package app.image

typealias ImagePickerAssetModel = records.RecordAnnotation
