/*
 * Reads and writes the three properties of LoadingIndicatorProps by fixed index, progress 0, color
 * 1 and modifiers 2, for generic metadata code. The companion's classDescriptor gives each index a
 * name and a declared type, and hands every PropertyDescriptor the same accessor. A caller
 * therefore resolves a descriptor and then calls getProperty or setProperty with that descriptor's
 * index. The descriptor list and both when blocks must keep the same numbers.
 */
package app.ui.descriptors

import android.graphics.Color
import expo.modules.ui.LoadingIndicatorProps
import expo.modules.ui.state.ObservableState
import app.annotations.Annotation2
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import app.metadata.AnnotationHolder
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility
import app.options.AccessOptions

class LoadingIndicatorPropsAccessor : PropertyAccessor {
	/**
	 * The instance cast happens inside each branch, so an unknown index throws
	 * IndexOutOfBoundsException before the instance is examined. A null or foreign instance with a
	 * valid index fails the cast instead.
	 */
	override fun getProperty(index: Int, instance: Any?): Any?
		= when (index) {
			0 -> (instance as LoadingIndicatorProps).progress
			1 -> (instance as LoadingIndicatorProps).color
			2 -> (instance as LoadingIndicatorProps).modifiers
			// Fallback case for invalid index
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * Indexes 0 and 1 accept null, matching the nullable class types declared for progress and
	 * color.
	 */
	override fun setProperty(
		index: Int,
		instance: Any,
		value: Any?
	) {
		when (index) {
			0 -> {
				instance as LoadingIndicatorProps
				instance.progress = value as ObservableState?
			}
			1 -> {
				instance as LoadingIndicatorProps
				instance.color = value as Color?
			}
			2 -> {
				instance as LoadingIndicatorProps
				// Only the List itself is checked at runtime and the element type is unchecked,
				// matching the non-null list of String-keyed maps declared for index 2.
				instance.modifiers = value as List<Map<String, Any?>>
			}
			else -> throw IndexOutOfBoundsException("$index")
		}
	}

	companion object {
		// All properties share one accessor instance.
		@JvmField
		val classDescriptor : ClassDescriptor = LoadingIndicatorPropsAccessor().let { accessor ->
			ClassDescriptor(
				LoadingIndicatorProps::class.java,
				arrayOf(
					ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.DEFAULT)
				),
				arrayOf(
					PropertyDescriptor(
						"progress",
						Visibility.PUBLIC,
						AnnotationHolder.defaults,
						TypeFactory.classType(
							ObservableState::class.java,
							true,
							null
						),
						0,
						accessor
					),
					PropertyDescriptor(
						"color",
						Visibility.PUBLIC,
						AnnotationHolder.defaults,
						TypeFactory.classType(
							Color::class.java,
							true,
							null
						),
						1,
						accessor
					),
					PropertyDescriptor(
						"modifiers",
						Visibility.PUBLIC,
						AnnotationHolder.defaults,
						TypeFactory.genericType(
							List::class.java,
							false,
							listOf(
								TypeFactory.genericType(
									Map::class.java,
									false,
									listOf(
										TypeFactory.stringType,
										TypeFactory.classType(Any::class.java, true, null)
									)
								)
							)
						),
						2,
						accessor
					)
				),
				arrayOf(
					Annotation2(19), Annotation2(19), Annotation2(
						19
					), Annotation2(
						19
					), Annotation2(19), Annotation2(19), Annotation2(19)
				)
			)
		}
	}
}
