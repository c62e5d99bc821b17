/*
 * Gives generic metadata code indexed access to SelectableParams, with selected at index 0 and
 * role at index 1. The companion's classDescriptor binds those names, their declared types and the
 * same numbers to one shared accessor. Each PropertyDescriptor's index must therefore match a
 * branch in getProperty and in setProperty.
 */
package app.ui.descriptors

import expo.modules.ui.SelectableParams
import app.core2.ViewDelegate
import app.annotations.Annotation2
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility
import app.options.AccessOptions
import app.types.ImagePickerAssetModel
import app.layout.Dimension

class SelectableParamsAccessor : PropertyAccessor {
	override fun getProperty(index: Int, instance: Any?): Any?
		= when (index) {
			0 -> (instance as SelectableParams).selected
			1 -> (instance as SelectableParams).role
			// Fallback case for invalid index
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * An index other than 0 or 1 throws IndexOutOfBoundsException, and an instance that is not
	 * SelectableParams fails the cast.
	 */
	override fun setProperty(
		index: Int,
		instance: Any,
		value: Any?
	) {
		when (index) {
			0 -> {
				instance as SelectableParams
				// selected is declared with booleanType, so a null value fails this cast, while
				// role below accepts null.
				instance.selected = value as Boolean
			}
			1 -> {
				instance as SelectableParams
				instance.role = value as String?
			}
			else -> throw IndexOutOfBoundsException("$index")
		}
	}

	/**
	 * Each PropertyDescriptor here carries its own one-entry ViewDelegate array rather than
	 * AnnotationHolder.defaults.
	 */
	companion object {
		// All properties share one accessor instance.
		@JvmField
		val classDescriptor : ClassDescriptor = SelectableParamsAccessor().let { accessor ->
			ClassDescriptor(
				SelectableParams::class.java,
				arrayOf(
					ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)
				),
				arrayOf(
					PropertyDescriptor(
						"selected",
						Visibility.PUBLIC,
						arrayOf(
							ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)
						),
						TypeFactory.booleanType,
						0,
						accessor
					),
					PropertyDescriptor(
						"role",
						Visibility.PUBLIC,
						arrayOf(
							ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)
						),
						TypeFactory.nullableStringType,
						1,
						accessor
					)
				),
				arrayOf(
					Annotation2(
						19
					), Annotation2(19), Annotation2(19), Annotation2(
						19
					), Annotation2(19), Annotation2(19)
				)
			)
		}
	}
}
