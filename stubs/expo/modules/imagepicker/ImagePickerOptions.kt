// Stand-in for expo-image-picker's ImagePickerOptions: the options record that a picking request carries, converted from JS by reflection (it has no descriptor).
package expo.modules.imagepicker

import fields.FieldAnnotation as Field
import java.io.Serializable

/**
 * Declares four options only; expo-image-picker's record also carries mediaTypes and base64.
 */
@records.RecordAnnotation
class ImagePickerOptions : Serializable {
    @Field var allowsEditing = false
    @Field var aspect: List<Number>? = null
    @Field var quality = 1.0
    @Field var allowsMultipleSelection = false
}
