/*
 * Describes RenderToImageOptions to a reflection layer and lets that layer read and write the
 * class's four properties by index. The descriptor pairs each property name with its visibility,
 * value type and index, and passes this object in as the accessor, so get and set must use the
 * same index order as the descriptor array.
 */
package font.options

import expo.modules.font.RenderToImageOptions
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import annotations.Annotation2
import metadata.TypeReference
import access.AccessOptions
import units.Dimension
import imagepicker.ImagePickerAssetModel

/**
 * The object both holds the descriptor and serves as the accessor that every property descriptor
 * points back to.
 */
object RenderToImageOptionsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = ClassDescriptor(
    RenderToImageOptions::class.java,
    arrayOf(TypeReference(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
    arrayOf(
      PropertyDescriptor(
        "fontFamily",
        Visibility.PUBLIC,
        arrayOf(TypeReference(5, Dimension::class.java, AccessOptions.DEFAULT)),
        TypeFactory.STRING,
        0,
        this
      ),
      PropertyDescriptor(
        "size",
        Visibility.PUBLIC,
        arrayOf(TypeReference(5, Dimension::class.java, AccessOptions.DEFAULT)),
        TypeFactory.FLOAT,
        1,
        this
      ),
      PropertyDescriptor(
        "lineHeight",
        Visibility.PUBLIC,
        arrayOf(TypeReference(5, Dimension::class.java, AccessOptions.DEFAULT)),
        TypeFactory.NULLABLE_FLOAT,
        2,
        this
      ),
      PropertyDescriptor(
        "color",
        Visibility.PUBLIC,
        arrayOf(TypeReference(5, Dimension::class.java, AccessOptions.DEFAULT)),
        TypeFactory.INT,
        3,
        this
      )
    ),
    Array(8) { Annotation2(19) }
  )

  // Indices follow the order of the property descriptors above.
  override operator fun get(index: Int, instance: Any) = when (index) {
    0 -> (instance as RenderToImageOptions).fontFamily
    1 -> (instance as RenderToImageOptions).size
    // lineHeight is the only nullable property, so this branch may return null.
    2 -> (instance as RenderToImageOptions).lineHeight
    3 -> (instance as RenderToImageOptions).color
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * Each branch casts the value to its property's type, so a value of the wrong type fails the
   * cast. Only index 2 accepts null, and any index outside 0 to 3 throws
   * IndexOutOfBoundsException.
   */
  override operator fun set(index: Int, instance: Any, value: Any?) {
    when (index) {
      0 -> (instance as RenderToImageOptions).fontFamily = value as String
      1 -> (instance as RenderToImageOptions).size = value as Float
      2 -> (instance as RenderToImageOptions).lineHeight = value as Float?
      3 -> (instance as RenderToImageOptions).color = value as Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
