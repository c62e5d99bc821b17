/*
 * Gives index-based read and write access to the five properties of ButtonProps and describes them
 * as metadata. The colors, contentPadding and shape types carry ButtonColorsDescriptor.descriptor,
 * ContentPaddingRecordDescriptor.descriptor and ShapeRecordDescriptor.descriptor as nested
 * metadata. Reading this descriptor therefore initializes those objects first. Its class-level
 * extras are nine Annotation2 entries, each built with 19, rather than the shared
 * defaultAnnotations.
 */
package ui.button.descriptors

import annotations.Annotation2
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import expo.modules.ui.ShapeRecord
import expo.modules.ui.button.ButtonColors
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.ContentPaddingRecord
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import options.AccessOptions
import records.ShapeRecordDescriptor

public object ButtonPropsDescriptor : PropertyAccessor {
  /**
   * Only contentPadding and shape accept null, because colors, enabled and modifiers use non-null
   * casts. So set(1, props, null) throws instead of clearing enabled. The descriptor's nullability
   * flags follow the same split: false for colors, true for contentPadding and shape.
   */
  override fun set(propertyIndex: Int, receiver: Any?, value: Any?) {
    // The modifiers cast checks only that value is a List. Because of type erasure, entries that
    // are not Map<String, Any?> are not checked when they are stored here.
    when (propertyIndex) {
      0 -> (receiver as ButtonProps).colors = value as ButtonColors
      1 -> (receiver as ButtonProps).enabled = value as Boolean
      2 -> (receiver as ButtonProps).contentPadding = value as ContentPaddingRecord?
      3 -> (receiver as ButtonProps).shape = value as ShapeRecord?
      4 -> (receiver as ButtonProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  /**
   * Hands back the stored field as Any?, so enabled comes back boxed as a Boolean. Indices beyond
   * 4, or below 0, throw IndexOutOfBoundsException carrying the index text.
   */
  override fun get(propertyIndex: Int, receiver: Any?): Any? {
    when (propertyIndex) {
      0 -> return (receiver as ButtonProps).colors
      1 -> return (receiver as ButtonProps).enabled
      2 -> return (receiver as ButtonProps).contentPadding
      3 -> return (receiver as ButtonProps).shape
      4 -> return (receiver as ButtonProps).modifiers
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  // Property metadata; the indices match those handled by get and set.
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
      ButtonProps::class.java, arrayOf(ViewDelegate(5, ExperimentalMarker::class.java,
          AccessOptions.DEFAULT)), arrayOf(PropertyDescriptor("colors", Visibility.PUBLIC,
          AnnotationHolder.defaultDelegates,
          TypeFactory.classType(ButtonColors::class.java, false, ButtonColorsDescriptor.descriptor),
          0, ButtonPropsDescriptor), PropertyDescriptor("enabled", Visibility.PUBLIC,
          AnnotationHolder.defaultDelegates, TypeFactory.booleanType, 1, ButtonPropsDescriptor),
          PropertyDescriptor("contentPadding", Visibility.PUBLIC, AnnotationHolder.defaultDelegates,
          TypeFactory.classType(ContentPaddingRecord::class.java, true,
          ContentPaddingRecordDescriptor.descriptor), 2, ButtonPropsDescriptor),
          PropertyDescriptor("shape", Visibility.PUBLIC, AnnotationHolder.defaultDelegates,
          TypeFactory.classType(ShapeRecord::class.java, true, ShapeRecordDescriptor.descriptor), 3,
          ButtonPropsDescriptor), PropertyDescriptor("modifiers", Visibility.PUBLIC,
          AnnotationHolder.defaultDelegates, TypeFactory.genericType(List::class.java, false,
          listOf(TypeFactory.genericType(Map::class.java, false,
              listOf(TypeFactory.stringType, TypeFactory.classType(Any::class.java,
              true, null))))), 4, ButtonPropsDescriptor)), Array<Annotation2>(9) { index -> Annotation2(
          19) })
}
