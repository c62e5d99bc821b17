/*
 * Exposes the nullable alignment field of WrapContentHeightParams through index-based get and set,
 * and builds a ClassDescriptor whose single property entry points back at this object with index
 * 0.
 */
package app.ui.descriptors

import app.cache.AccessOptions
import app.cache.ClassDescriptor
import app.cache.PropertyAccessor
import app.cache.PropertyDescriptor
import app.cache.TypeFactory
import app.core2.ViewDelegate
import app.cache.Visibility
import app.cache.Annotation2
import app.image.ImagePickerAssetModel
import expo.modules.ui.WrapContentHeightParams
import expo.modules.ui.convertibles.AlignmentType

internal object WrapContentHeightAlignmentProperty : PropertyAccessor {
    override operator fun get(index: Int, instance: Any?): Any? {
        if (index != 0) throw IndexOutOfBoundsException(index.toString())
        return (instance as WrapContentHeightParams).alignment
    }
    override operator fun set(index: Int, instance: Any, value: Any?) {
        // Only index 0 is valid, and other indices throw before the instance is touched; after the
        // check, null passes the cast and clears the alignment, while a value of another type
        // fails it.
        if (index != 0) throw IndexOutOfBoundsException(index.toString())
        (instance as WrapContentHeightParams).alignment = value as AlignmentType?
    }
    val descriptor: ClassDescriptor = ClassDescriptor(
        type = WrapContentHeightParams::class.java,
        classDelegates = arrayOf(
            ViewDelegate(
                5,
                ImagePickerAssetModel::class.java,
                AccessOptions.DEFAULT
            )
        ),
        properties = arrayOf(
            PropertyDescriptor("alignment", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.simpleType(
                AlignmentType::class.java,
                true,
                null
            ), 0, this)
        ),
        annotations = arrayOf(
            Annotation2(19),
            Annotation2(19),
            Annotation2(19),
            Annotation2(19),
            Annotation2(19)
        )
    )
}
