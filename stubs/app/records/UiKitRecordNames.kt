// Stand-in names for Expo's @Field (fields.FieldAnnotation) and record marker (records.RecordAnnotation).
package app.records

typealias RecordField = fields.FieldAnnotation
typealias ImagePickerAssetModel = records.RecordAnnotation
typealias Record = records.RecordAnnotation
