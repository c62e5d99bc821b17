// Stand-in name for Expo's record marker annotation (records.RecordAnnotation).
package picker

typealias ImagePickerAssetModel = records.RecordAnnotation
