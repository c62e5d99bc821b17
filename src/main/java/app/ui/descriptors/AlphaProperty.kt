/*
 * Exposes the alpha field of AlphaParams through index-based get and set, and builds a
 * ClassDescriptor whose only property entry names this object as its accessor at index 0, so
 * callers holding the descriptor reach the field through these two methods.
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
import expo.modules.ui.AlphaParams

internal object AlphaProperty : PropertyAccessor {
    override operator fun get(index: Int, instance: Any?): Any? {
        // Index 0 is the only valid slot; any other index throws, with the index as the message.
        if (index != 0) throw IndexOutOfBoundsException(index.toString())
        return (instance as AlphaParams).alpha
    }
    override operator fun set(index: Int, instance: Any, value: Any?) {
        // A null or non-Float value fails the cast, so this setter never stores null.
        if (index != 0) throw IndexOutOfBoundsException(index.toString())
        (instance as AlphaParams).alpha = value as Float
    }
    val descriptor: ClassDescriptor = ClassDescriptor(
        type = AlphaParams::class.java,
        classDelegates = arrayOf(
            ViewDelegate(
                5,
                ImagePickerAssetModel::class.java,
                AccessOptions.DEFAULT
            )
        ),
        properties = arrayOf(PropertyDescriptor("alpha", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.FLOAT, 0, this)), annotations = arrayOf(
            Annotation2(19),
            Annotation2(19),
            Annotation2(19),
            Annotation2(19),
            Annotation2(19)
        )
    )
}
