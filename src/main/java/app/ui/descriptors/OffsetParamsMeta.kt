/*
 * Describes OffsetParams to a metadata system and reads and writes its x and y by index. The
 * classDescriptor registers both properties with indexes 0 and 1 and this object as their
 * accessor, so get and set must keep that index order.
 */
package app.ui.descriptors

import annotations.Annotation2
import app.core2.ViewDelegate
import expo.modules.ui.OffsetParams
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import models.ImagePickerAssetModel
import units.Dimension

object OffsetParamsMeta : PropertyAccessor {
	@JvmField
	val classDescriptor: ClassDescriptor =
		ClassDescriptor(
			expo.modules.ui.OffsetParams::class.java,
			arrayOf(
				ViewDelegate(5, ImagePickerAssetModel::class.java, emptyList<Any?>()),
			),
			arrayOf(
				PropertyDescriptor("x", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, emptyList<Any?>())), TypeFactory.kType, 0, this),
				PropertyDescriptor("y", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, emptyList<Any?>())), TypeFactory.kType, 1, this),
			),
			arrayOf(
				Annotation2(19),
				Annotation2(19),
				Annotation2(19),
				Annotation2(19),
				Annotation2(19),
				Annotation2(19),
			),
		)

	override operator fun get(
		index: Int,
		receiver: Any?,
	): Any {
		// Index 0 returns x and 1 returns y. Any other index throws IndexOutOfBoundsException, and
		// a receiver that is not OffsetParams fails the cast.
		return when (index) {
			0 -> (receiver as expo.modules.ui.OffsetParams).x

			1 -> (receiver as expo.modules.ui.OffsetParams).y

			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}

	override operator fun set(
		index: Int,
		receiver: Any?,
		value: Any?,
	) {
		when (index) {
			// The indexes mirror get: 0 writes x and 1 writes y.
			0 -> (receiver as expo.modules.ui.OffsetParams).x = value as Int

			1 -> (receiver as expo.modules.ui.OffsetParams).y = value as Int

			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}
}
