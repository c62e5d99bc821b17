// Stand-in for expo-image-picker's ImagePickerOptions: the options record that a picking request carries.
package expo.modules.imagepicker

import java.io.Serializable

class ImagePickerOptions : Serializable
