// Stand-in name for Expo's record marker annotation (records.RecordAnnotation).
package imagepicker

typealias ImagePickerAssetModel = records.RecordAnnotation
