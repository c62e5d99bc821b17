/*
 * Describes OutlinedCardProps to the metadata layer and reads or writes its four properties,
 * colors, elevation, border and modifiers, by index 0 to 3. The colors and border types carry
 * nested schemas from CardColorsAccessor and CardBorderAccessor, so their inner fields are
 * described as well. modifiers is declared as a non-null List of non-null Maps from String to
 * nullable Any. get and set use the same numbering as each sourceIndex, so the three must change
 * together.
 */
package app.ui.descriptors

import annotations.AnnotationEntry
import app.compose.PropsMarker
import expo.modules.ui.CardBorder
import expo.modules.ui.CardColors
import expo.modules.ui.OutlinedCardProps
import members.MemberInfo
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import shared.DefaultArguments

object OutlinedCardPropsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor =
    ClassDescriptor(
      T = OutlinedCardProps::class.java,
      annotations = arrayOf(AnnotationEntry(5, PropsMarker::class.java, DefaultArguments.INSTANCE)),
      properties =
        arrayOf(
          PropertyDescriptor(
            sourceIndex = 0,
            name = "colors",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.classType(
              type = CardColors::class.java,
              isNullable = false,
              source = CardColorsAccessor.cardColorsSchema,
            ),
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 1,
            name = "elevation",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.floatType,
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 2,
            name = "border",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.classType(
              type = CardBorder::class.java,
              isNullable = true,
              source = CardBorderAccessor.cardBorderSchema,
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
              args = listOf(
                arrayOf(
                  TypeFactory.genericType(
                    type = Map::class.java,
                    isNullable = false,
                    args = listOf(
                      arrayOf(TypeFactory.stringType, TypeFactory.classType(Any::class.java, true, null))
                    ),
                  )
                )
              ),
            ),
            source = this,
          ),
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
          MemberInfo(value = 19),
        ),
    )

  /**
   * Casts obj to OutlinedCardProps and returns the property at the index; for example, get(2,
   * props) returns props.border, which may be null. A null or different obj fails the cast, and
   * indexes outside 0 to 3 throw IndexOutOfBoundsException.
   */
  override fun get(index: Int, obj: Any?): Any? {
    return when (index) {
      0 -> (obj as OutlinedCardProps).colors
      1 -> (obj as OutlinedCardProps).elevation
      2 -> (obj as OutlinedCardProps).border
      3 -> (obj as OutlinedCardProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Casts value to the property's type before assigning it. For index 3 only the List itself is
   * checked at runtime, because generic element types are erased, so maps of another shape are
   * assigned without error.
   */
  override fun set(index: Int, obj: Any?, value: Any?) {
    when (index) {
      // A null colors value fails this cast, while elevation and border below accept null.
      0 -> (obj as OutlinedCardProps).colors = (value as CardColors)
      1 -> (obj as OutlinedCardProps).elevation = (value as Float?)
      2 -> (obj as OutlinedCardProps).border = value as CardBorder?
      3 -> (obj as OutlinedCardProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
