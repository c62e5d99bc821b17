/*
 * Exposes the eight properties of HorizontalPagerProps through integer indices 0 to 7. getProperty
 * and setProperty both switch on the same index. The companion's descriptor lists one
 * PropertyDescriptor per property, and each one carries that index and one shared instance of this
 * class. A caller takes a PropertyDescriptor from descriptor and passes its index and a
 * HorizontalPagerProps instance to the accessor. The order in all three places must stay
 * identical, so adding a property needs a branch in both methods and a descriptor with the next
 * index.
 */
package app.ui.descriptors

import app.core2.ViewDelegate
import expo.modules.kotlin.types.Either
import expo.modules.ui.HorizontalPagerProps
import expo.modules.ui.PaddingValuesRecord
import expo.modules.ui.state.WorkletCallback
import functions.FunctionDescriptor
import metadata.AnnotationHolder
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory
import metadata.Visibility
import pd.v_2
import props.Pager

/**
 * Accessor for [HorizontalPagerProps].
 */
class HorizontalPagerPropsAccessor : PropertyAccessor {
  /**
   * Returns the field chosen by index, typed as Any? because the branches yield Int, Float,
   * Either, Boolean, callback and list values. Each branch casts the subject, so a null subject or
   * one of another type throws instead of returning null. For example, index 5 returns
   * beyondViewportPageCount as a boxed Int.
   */
  override fun getProperty(index: Int, subject: Any?) = when (index) {
    0 -> (subject as HorizontalPagerProps).initialPage
    1 -> (subject as HorizontalPagerProps).pageSpacing
    2 -> (subject as HorizontalPagerProps).contentPadding
    3 -> (subject as HorizontalPagerProps).userScrollEnabled
    4 -> (subject as HorizontalPagerProps).reverseLayout
    5 -> (subject as HorizontalPagerProps).beyondViewportPageCount
    6 -> (subject as HorizontalPagerProps).onPageScrollSync
    7 -> (subject as HorizontalPagerProps).modifiers
    else -> {
      // Any index outside 0 to 7 ends here, with the index itself as the message, for example "8".
      throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Casts to non-null types (Int, Float, Boolean and the modifiers List) throw on null.
   * contentPadding and onPageScrollSync accept null, which clears the field. Generic casts check
   * only the outer class at runtime, so a List of non-map elements, or an Either with other type
   * arguments, is stored without an error here.
   */
  override fun setProperty(index: Int, subject: Any, value: Any?) {
    when (index) {
      0 -> (subject as HorizontalPagerProps).initialPage = (value as Int)
      // The value must already be a boxed Float; an Int such as 8 is not converted and throws
      // ClassCastException.
      1 -> (subject as HorizontalPagerProps).pageSpacing = (value as Float)
      2 -> (subject as HorizontalPagerProps).contentPadding = (value as Either<Float, PaddingValuesRecord>?)
      3 -> (subject as HorizontalPagerProps).userScrollEnabled = (value as Boolean)
      4 -> (subject as HorizontalPagerProps).reverseLayout = (value as Boolean)
      5 -> (subject as HorizontalPagerProps).beyondViewportPageCount = (value as Int)
      6 -> (subject as HorizontalPagerProps).onPageScrollSync = (value as WorkletCallback?)
      7 -> (subject as HorizontalPagerProps).modifiers = (value as List<Map<String, Any?>>)
      else -> {
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }

  companion object {
    /**
     * Exposed as a static field for Java callers and assigned exactly once, in the init block
     * below.
     */
    @JvmField
    val descriptor: ClassDescriptor

    init {
      // All property descriptors share a single accessor instance
      val accessor = HorizontalPagerPropsAccessor()
      // Property descriptors are listed in index order, matching the when branches. The boolean
      // passed to TypeFactory matches what setProperty accepts for null: true for Either,
      // WorkletCallback and the map's Any value, and false for PaddingValuesRecord, List and Map.
      // funcDescriptors holds twelve identical FunctionDescriptor(19) entries.
      descriptor = ClassDescriptor(
        clazz = HorizontalPagerProps::class.java,
        classAnnotations = arrayOf(
          ViewDelegate(5, Pager::class.java, v_2.x)
        ),
        propertyDescriptors = arrayOf(
          PropertyDescriptor(
            name = "initialPage",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.emptyAnnotations,
            returnTypeDesc = TypeFactory.intType,
            index = 0,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "pageSpacing",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.emptyAnnotations,
            returnTypeDesc = TypeFactory.floatType,
            index = 1,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "contentPadding",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.emptyAnnotations,
            returnTypeDesc = TypeFactory.parameterizedType(
              Either::class.java,
              true,
              listOf(
                TypeFactory.floatType,
                TypeFactory.classType(
                  PaddingValuesRecord::class.java,
                  false,
                  null
                )
              )
            ),
            index = 2,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "userScrollEnabled",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.emptyAnnotations,
            returnTypeDesc = TypeFactory.booleanType,
            index = 3,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "reverseLayout",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.emptyAnnotations,
            returnTypeDesc = TypeFactory.booleanType,
            index = 4,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "beyondViewportPageCount",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.emptyAnnotations,
            returnTypeDesc = TypeFactory.intType,
            index = 5,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "onPageScrollSync",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.emptyAnnotations,
            returnTypeDesc = TypeFactory.classType(
              WorkletCallback::class.java,
              true,
              null
            ),
            index = 6,
            accessor = accessor
          ),
          PropertyDescriptor(
            name = "modifiers",
            visibility = Visibility.PUBLIC,
            annotations = AnnotationHolder.emptyAnnotations,
            returnTypeDesc = TypeFactory.parameterizedType(
              List::class.java,
              false,
              listOf(
                TypeFactory.parameterizedType(
                  Map::class.java,
                  false,
                  listOf(
                    TypeFactory.stringType,
                    TypeFactory.classType(
                      Any::class.java,
                      true,
                      null
                    )
                  )
                )
              )
            ),
            index = 7,
            accessor = accessor
          )
        ),
        funcDescriptors = arrayOf(
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19),
          FunctionDescriptor(19)
        )
      )
    }
  }
}
