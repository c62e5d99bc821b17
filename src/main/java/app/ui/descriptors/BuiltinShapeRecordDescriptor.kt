/*
 * Describes BuiltinShapeRecord to the metadata layer and reads or writes its seven properties by
 * number. The descriptor lists type, radius, the four corner values and name in sourceIndex order
 * 0 to 6. Each entry gives the property's declared type and annotation. get and set branch on
 * those same numbers, and every PropertyDescriptor names this object as its source. Moving a
 * property's position means changing the descriptor, get and set together, or an index will reach
 * the wrong field.
 */
package app.ui.descriptors

import annotations.AnnotationEntry
import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.BuiltinShapeType
import expo.modules.ui.MaterialShapeType
import fields.FieldAnnotation
import members.MemberInfo
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import records.RecordMarker
import shared.DefaultArguments

object BuiltinShapeRecordDescriptor : PropertyAccessor {
  @JvmField
  val descriptor =
    ClassDescriptor(
      T = BuiltinShapeRecord::class.java,
      annotations = arrayOf(AnnotationEntry(5, RecordMarker::class.java, DefaultArguments.INSTANCE)),
      properties =
        arrayOf(
          PropertyDescriptor(
            sourceIndex = 0,
            name = "type",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(5, FieldAnnotation::class.java, DefaultArguments.INSTANCE)),
            returnType = TypeFactory.classType(
              BuiltinShapeType::class.java,
              false,
              null
            ),
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 1,
            name = "radius",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(5, FieldAnnotation::class.java, DefaultArguments.INSTANCE)),
            returnType = TypeFactory.floatType,
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 2,
            name = "topStart",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(5, FieldAnnotation::class.java, DefaultArguments.INSTANCE)),
            returnType = TypeFactory.floatType,
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 3,
            name = "topEnd",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(5, FieldAnnotation::class.java, DefaultArguments.INSTANCE)),
            returnType = TypeFactory.floatType,
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 4,
            name = "bottomStart",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(5, FieldAnnotation::class.java, DefaultArguments.INSTANCE)),
            returnType = TypeFactory.floatType,
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 5,
            name = "bottomEnd",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(5, FieldAnnotation::class.java, DefaultArguments.INSTANCE)),
            returnType = TypeFactory.floatType,
            source = this,
          ),
          PropertyDescriptor(
            sourceIndex = 6,
            name = "name",
            visibility = Visibility.PUBLIC,
            annotations = arrayOf(AnnotationEntry(5, FieldAnnotation::class.java, DefaultArguments.INSTANCE)),
            returnType = TypeFactory.classType(
              MaterialShapeType::class.java,
              true,
              null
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
          MemberInfo(value = 19),
          MemberInfo(value = 19),
          MemberInfo(value = 19),
          MemberInfo(value = 19)
        ),
    )
  /**
   * Reads one property by its sourceIndex; for example, get(1, record) returns record.radius boxed
   * as Any?. obj must be a BuiltinShapeRecord, so any other object, or null, fails the cast. An
   * index outside 0 to 6 throws IndexOutOfBoundsException with the index as its message.
   */
  override fun get(index: Int, obj: Any?): Any? {
    return when (index) {
      0 -> (obj as BuiltinShapeRecord).type
      1 -> (obj as BuiltinShapeRecord).radius
      2 -> (obj as BuiltinShapeRecord).topStart
      3 -> (obj as BuiltinShapeRecord).topEnd
      4 -> (obj as BuiltinShapeRecord).bottomStart
      5 -> (obj as BuiltinShapeRecord).bottomEnd
      6 -> (obj as BuiltinShapeRecord).name
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Writes one property by its sourceIndex after casting both obj and value. Indexes 1 to 6 cast
   * to nullable types, so they accept null. A value of the wrong type fails the cast before
   * anything is assigned.
   */
  override fun set(index: Int, obj: Any?, value: Any?) {
    when (index) {
      // type is the one property here that set does not allow to be null: a null value fails this
      // cast, in line with the non-nullable type in the descriptor.
      0 -> (obj as BuiltinShapeRecord).type = value as BuiltinShapeType
      1 -> (obj as BuiltinShapeRecord).radius = value as Float?
      2 -> (obj as BuiltinShapeRecord).topStart = value as Float?
      3 -> (obj as BuiltinShapeRecord).topEnd = value as Float?
      4 -> (obj as BuiltinShapeRecord).bottomStart = value as Float?
      5 -> (obj as BuiltinShapeRecord).bottomEnd = value as Float?
      6 -> (obj as BuiltinShapeRecord).name = value as MaterialShapeType?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
