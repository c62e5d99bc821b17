// Stand-in name for Expo's record marker annotation (records.RecordAnnotation).
package xc

typealias ImagePickerAssetModel = records.RecordAnnotation
