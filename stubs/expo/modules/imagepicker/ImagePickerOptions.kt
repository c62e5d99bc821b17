// Stand-in for expo-image-picker's ImagePickerOptions: the options record that a picking request carries, converted from JS by reflection (it has no descriptor).
package expo.modules.imagepicker

import java.io.Serializable

@records.RecordAnnotation
class ImagePickerOptions : Serializable
