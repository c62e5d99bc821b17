/*
 * Describes the settled-page change event of a horizontal pager, which carries a single Int
 * position, and gives indexed access to it. Unlike the props descriptors, it attaches one
 * ViewDelegate at class level and a second one to the position property itself. Its read and write
 * methods accept only index 0.
 */
package app.ui.descriptors

import app.annotation.Annotation2
import app.core2.ViewDelegate
import app.dimension.Dimension
import app.imagepicker.ImagePickerAssetModel
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility
import app.options.AccessOptions
import expo.modules.ui.HorizontalPagerSettledPageChangeEvent

/**
 * [ClassDescriptor] for [HorizontalPagerSettledPageChangeEvent].
 */
object PagerSettledPageDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor = run {
        // dimensionOpt goes in the class-level array. dimensionOpt2 replaces
        // AnnotationHolder.EMPTY in the position entry, so that delegate is attached to the
        // property rather than the class.
        val dimensionOpt = ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.INSTANCE)
        val dimensionOpt2 = ViewDelegate(5, Dimension::class.java, AccessOptions.INSTANCE)
        ClassDescriptor(
            HorizontalPagerSettledPageChangeEvent::class.java,
            arrayOf(dimensionOpt),
            arrayOf(
                PropertyDescriptor("position", Visibility.PUBLIC, arrayOf(dimensionOpt2), TypeFactory.INT, 0, this@PagerSettledPageDescriptor),
            ),
            arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
        )
    }

    // Index 0 is the only property declared in the descriptor above.
    override fun readProperty(index: Int, target: Any?): Any? {
        return when (index) {
            0 -> (target as HorizontalPagerSettledPageChangeEvent).position
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun writeProperty(index: Int, target: Any?, value: Any?) {
        when (index) {
            // value as Int rejects null and non-Int values with an exception, so position is
            // assigned only a real Int.
            0 -> (target as HorizontalPagerSettledPageChangeEvent).position = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
