// Stand-in name for Expo's record marker annotation (records.RecordAnnotation).
package models

typealias ImagePickerAssetModel = records.RecordAnnotation
