/*
 * Gives position-based get and set access to the single modifiers list of a DockedSearchBarProps.
 * It describes that list in a ClassDescriptor whose one PropertyDescriptor names position 0 and
 * this object as accessor.
 */
package app.ui.descriptors

import app.compose.ExperimentalMarker
import expo.modules.ui.DockedSearchBarProps
import markers.Annotation2
import app.core2.ViewDelegate
import schema.AnnotationHolder
import schema.ClassDescriptor
import schema.PropertyAccessor
import schema.PropertyDescriptor
import schema.TypeArgument
import schema.TypeFactory
import schema.Visibility
import shared.AccessOptions

object DockedSearchBarPropsAccessor : PropertyAccessor {
  /**
   * Only position 0 exists, and anything else throws IndexOutOfBoundsException.
   */
  override fun getProperty(position: Int, receiver: Any?): Any? = when (position) {
    0 -> (receiver as DockedSearchBarProps).modifiers
    else -> throw IndexOutOfBoundsException(position.toString())
  }

  override fun setProperty(position: Int, receiver: Any?, value: Any?) {
    when (position) {
      // Type arguments are erased at run time, so this cast checks only that the value is a List,
      // not what its maps hold.
      0 -> (receiver as DockedSearchBarProps).modifiers = value as List<Map<String, *>>
      else -> throw IndexOutOfBoundsException(position.toString())
    }
  }

  /**
   * Unlike the other descriptors here, modifiers gets AnnotationHolder.EMPTY. Its type nests a Map
   * with String keys and Any values inside the List type.
   */
  @JvmField
  val dockedSearchBarPropsSchema = ClassDescriptor(DockedSearchBarProps::class.java, arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.DEFAULT)), arrayOf(
    PropertyDescriptor(
        "modifiers",
        Visibility.PUBLIC,
        AnnotationHolder.EMPTY,
        TypeFactory.genericTypeOf(
            List::class.java,
            false,
            listOf(arrayOf<TypeArgument>(TypeFactory.genericTypeOf(Map::class.java, false, listOf(arrayOf<TypeArgument>(TypeFactory.STRING_TYPE, TypeFactory.typeOf(Any::class.java, true, null))))))
        ),
        0,
        DockedSearchBarPropsAccessor
    )
  ), arrayOf(
    Annotation2(19),
    Annotation2(19),
    Annotation2(19),
    Annotation2(19),
    Annotation2(19)
  ))
}
