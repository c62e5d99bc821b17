/*
 * Describes SyncSwitchProps to the metadata layer and reads or writes its four properties by
 * index. isOn is a nullable ObservableState, onCheckedChangeSync a nullable WorkletCallback,
 * enabled a boolean and modifiers a List of String-keyed Maps. Both class-typed properties pass
 * null where other descriptors pass a nested schema. get and set branch on the same numbers as
 * each sourceIndex, so all three must change together.
 */
package app.ui.descriptors

import annotations.AnnotationEntry
import app.compose.PropsMarker
import expo.modules.ui.SyncSwitchProps
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import members.MemberInfo
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import shared.DefaultArguments

object SyncSwitchPropsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      T = SyncSwitchProps::class.java,
      annotations = arrayOf(AnnotationEntry(5, PropsMarker::class.java, DefaultArguments.INSTANCE)),
      properties =
        arrayOf(
          PropertyDescriptor(
            sourceIndex = 0,
            name = "isOn",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.classType(ObservableState::class.java, true, null),
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 1,
            name = "onCheckedChangeSync",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.classType(WorkletCallback::class.java, true, null),
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 2,
            name = "enabled",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.booleanType,
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 3,
            name = "modifiers",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.defaultAnnotations,
            returnType = TypeFactory.genericType(
              List::class.java,
              false,
              listOf(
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
   * Returns the property at the index from obj cast to SyncSwitchProps. get(0, props) returns null
   * when isOn holds null, and indexes outside 0 to 3 throw IndexOutOfBoundsException.
   */
  override fun get(index: Int, obj: Any?): Any? {
    return when (index) {
      0 -> (obj as SyncSwitchProps).isOn
      1 -> (obj as SyncSwitchProps).onCheckedChangeSync
      2 -> (obj as SyncSwitchProps).enabled
      3 -> (obj as SyncSwitchProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Indexes 0 and 1 accept null, which stores null in isOn or onCheckedChangeSync. Indexes 2 and 3
   * cast to non-null types, so a null value fails there.
   */
  override fun set(index: Int, obj: Any?, value: Any?) {
    when (index) {
      0 -> (obj as SyncSwitchProps).isOn = value as ObservableState?
      1 -> (obj as SyncSwitchProps).onCheckedChangeSync = value as WorkletCallback?
      2 -> (obj as SyncSwitchProps).enabled = value as Boolean
      // Only the List is checked at runtime; its Map contents are not verified, because generic
      // types are erased.
      3 -> (obj as SyncSwitchProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
