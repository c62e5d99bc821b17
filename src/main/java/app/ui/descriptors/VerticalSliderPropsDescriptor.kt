/*
 * Describes the ten properties of VerticalSliderProps and reads or writes them by position.
 * DESCRIPTOR pairs each property name with a type descriptor and an accessorIndex, and names this
 * object as the accessor. getProperty and setProperty switch on that index, with one cast per
 * branch. The descriptor entries, getter branches and setter branches must all give a property the
 * same index; otherwise a call reads or writes the wrong field or fails a cast.
 */
package app.ui.descriptors

import app.core2.ViewDelegate
import app.collections.EmptyArguments
import app.compose.ExperimentalMarker
import app.functions.Annotation2
import app.metadata.ClassDescriptor
import app.metadata.DescriptorDefaults
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeArgument
import app.metadata.TypeDescriptors
import app.metadata.Visibility
import expo.modules.ui.SliderColors
import expo.modules.ui.VerticalSliderProps

object VerticalSliderPropsDescriptor : PropertyAccessor {
  /**
   * The type descriptors follow the setter casts. FLOAT goes with the non-null Float casts of
   * value, min and max, and NULLABLE_FLOAT with the Float? casts of lowerLimit and upperLimit.
   * colors alone passes DeserializeConvertible_SliderColors as the third argument, where every
   * other TypeDescriptors.of call here passes null.
   */
  @JvmField
  val DESCRIPTOR =
    ClassDescriptor(
      VerticalSliderProps::class.java,
      arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, EmptyArguments.INSTANCE)),
      arrayOf(
        PropertyDescriptor(
          name = "value",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.FLOAT,
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 0,
        ),
        PropertyDescriptor(
          name = "min",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.FLOAT,
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 1,
        ),
        PropertyDescriptor(
          name = "max",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.FLOAT,
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 2,
        ),
        PropertyDescriptor(
          name = "lowerLimit",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.NULLABLE_FLOAT,
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 3,
        ),
        PropertyDescriptor(
          name = "upperLimit",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.NULLABLE_FLOAT,
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 4,
        ),
        PropertyDescriptor(
          name = "steps",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.INT,
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 5,
        ),
        PropertyDescriptor(
          name = "enabled",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.BOOLEAN,
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 6,
        ),
        PropertyDescriptor(
          name = "reverseDirection",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor = TypeDescriptors.BOOLEAN,
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 7,
        ),
        PropertyDescriptor(
          name = "colors",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor =
            TypeDescriptors.of(SliderColors::class.java, false, DeserializeConvertible_SliderColors),
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 8,
        ),
        PropertyDescriptor(
          name = "modifiers",
          visibility = Visibility.PUBLIC,
          annotationHolders = DescriptorDefaults.NO_ANNOTATIONS,
          typeDescriptor =
            TypeDescriptors.parameterized(
              List::class.java,
              false,
              listOf(
                arrayOf<TypeArgument>(
                  TypeDescriptors.parameterized(
                    Map::class.java,
                    false,
                    listOf(
                      arrayOf<TypeArgument>(
                        TypeDescriptors.STRING,
                        TypeDescriptors.of(Any::class.java, true, null),
                      ),
                    ),
                  ),
                ),
              ),
            ),
          accessor = VerticalSliderPropsDescriptor,
          accessorIndex = 9,
        ),
      ),
      arrayOf(
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
        Annotation2(19),
      ),
    )

  /**
   * Each branch casts the receiver, so a null receiver or one of another class fails. Values come
   * back boxed as Any?: for example, index 5 returns steps as a boxed Int, and index 3 may return
   * null.
   */
  override fun getProperty(
    index: Int,
    receiver: Any?,
  ): Any? =
    when (index) {
      0 -> (receiver as VerticalSliderProps).value
      1 -> (receiver as VerticalSliderProps).min
      2 -> (receiver as VerticalSliderProps).max
      3 -> (receiver as VerticalSliderProps).lowerLimit
      4 -> (receiver as VerticalSliderProps).upperLimit
      5 -> (receiver as VerticalSliderProps).steps
      6 -> (receiver as VerticalSliderProps).enabled
      7 -> (receiver as VerticalSliderProps).reverseDirection
      8 -> (receiver as VerticalSliderProps).colors
      9 -> (receiver as VerticalSliderProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  /**
   * Each cast checks only the run-time class and does no numeric widening. setProperty(5, props,
   * 3) stores 3 in steps, but setProperty(0, props, 3) fails because a boxed Int is not a Float,
   * while 3f succeeds.
   */
  @Suppress("UNCHECKED_CAST")
  override fun setProperty(
    index: Int,
    receiver: Any,
    value: Any?,
  ) {
    when (index) {
      // Values are stored exactly as given. Nothing here compares value with min, max or the
      // limits, so value 5f is stored even when max is 1f.
      0 -> (receiver as VerticalSliderProps).value = value as Float
      1 -> (receiver as VerticalSliderProps).min = value as Float
      2 -> (receiver as VerticalSliderProps).max = value as Float
      // lowerLimit and upperLimit, at indices 3 and 4, are the only properties that accept null.
      // Every other branch fails its cast on a null value.
      3 -> (receiver as VerticalSliderProps).lowerLimit = value as Float?
      4 -> (receiver as VerticalSliderProps).upperLimit = value as Float?
      5 -> (receiver as VerticalSliderProps).steps = value as Int
      6 -> (receiver as VerticalSliderProps).enabled = value as Boolean
      7 -> (receiver as VerticalSliderProps).reverseDirection = value as Boolean
      // Only an actual SliderColors passes this cast; a value of any other class, such as a Map,
      // fails it.
      8 -> (receiver as VerticalSliderProps).colors = value as SliderColors
      // Only the List itself is checked at run time. The Map<String, Any?> element types go
      // unchecked, and the suppression on this method covers that cast.
      9 -> (receiver as VerticalSliderProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
