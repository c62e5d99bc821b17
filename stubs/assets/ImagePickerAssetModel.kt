// Stand-in name for Expo's record marker annotation (records.RecordAnnotation).
package assets

typealias ImagePickerAssetModel = records.RecordAnnotation
