/*
 * Describes SwitchProps to the metadata layer and reads or writes its four properties by index.
 * value and enabled are booleans, colors is a SwitchColors with the nested schema from
 * ColorsProvider.descriptor, and modifiers is a List of String-keyed Maps. Each sourceIndex in the
 * descriptor matches the branch get and set use for that property, so reordering one means
 * reordering all three.
 */
package app.ui.descriptors

import annotations.AnnotationEntry
import app.compose.PropsMarker
import expo.modules.ui.SwitchColors
import expo.modules.ui.SwitchProps
import members.MemberInfo
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import shared.DefaultArguments

object SwitchPropsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor =
    ClassDescriptor(
      T = SwitchProps::class.java,
      annotations = arrayOf(AnnotationEntry(5, PropsMarker::class.java, DefaultArguments.INSTANCE)),
      properties =
        arrayOf(
          PropertyDescriptor(
            sourceIndex = 0,
            name = "value",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.booleanType,
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 1,
            name = "enabled",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.booleanType,
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 2,
            name = "colors",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.classType(
              type = SwitchColors::class.java,
              isNullable = false,
              source = ColorsProvider.descriptor,
            ),
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 3,
            name = "modifiers",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.genericType(
              type = List::class.java,
              isNullable = false,
              args = (
                listOf(arrayOf(
                  TypeFactory.genericType(
                    type = Map::class.java,
                    isNullable = false,
                    args = listOf(arrayOf(
                      TypeFactory.stringType,
                      TypeFactory.classType(Any::class.java, true, null)
                    ))
                  )
                ))
                ),
            ),
            source = this,
          )
        ),
      propertyInitializers =
        arrayOf(
          MemberInfo(value = 19),
          MemberInfo(value = 19),
          MemberInfo(value = 19),
          MemberInfo(value = 19),
          MemberInfo(value = 19),
          MemberInfo(value = 19),
          MemberInfo(value = 19),
          MemberInfo(value = 19)
        ),
    )

  /**
   * Returns the property at the index from obj cast to SwitchProps; for example, get(0, props)
   * gives props.value as a boxed Boolean. A null or other obj fails the cast, and indexes beyond 3
   * throw IndexOutOfBoundsException.
   */
  override fun get(index: Int, obj: Any?): Any? {
    return when (index) {
      0 -> (obj as SwitchProps).value
      1 -> (obj as SwitchProps).enabled
      2 -> (obj as SwitchProps).colors
      3 -> (obj as SwitchProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * No property here accepts null. Indexes 0 to 2 cast to non-null types and index 3 to a non-null
   * List, so a null value fails the cast at every index.
   */
  override fun set(index: Int, obj: Any?, value: Any?) {
    when (index) {
      0 -> (obj as SwitchProps).value = value as Boolean
      1 -> (obj as SwitchProps).enabled = value as Boolean
      2 -> (obj as SwitchProps).colors = value as SwitchColors
      // Only the List type is checked at runtime; the Map key and value types are erased and not
      // verified here.
      3 -> (obj as SwitchProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
