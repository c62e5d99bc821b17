/*
 * Maps numeric slot indices onto the 37 nullable Color properties of a
 * DateTimePickerColorOverrides object, so a reflection layer can read and write them without
 * separate code for each property. The companion object builds one ClassDescriptor whose
 * PropertyDescriptors each carry a name, a Color type and an index from 0 to 36, and every one of
 * them points at a single shared accessor. A caller holding a PropertyDescriptor passes its index
 * and the target object to getProperty or setProperty, and the when branches route that index to
 * the matching property. The accessor methods see only the index, never the name, so the index
 * order in the descriptor and in both when blocks must stay identical.
 */
package app.ui.descriptors

import android.graphics.Color
import app.core2.ViewDelegate
import expo.modules.ui.DateTimePickerColorOverrides
import reflection.AnnotationHolder
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import access.AccessOptions
import units.Dimension
import models.ImagePickerAssetModel

@Suppress("UNCHECKED_CAST", "ktlint")
public class DateTimePickerColorProperties : PropertyAccessor {
  /**
   * Reads one property by slot index and returns its current Color or null as Any?, so one
   * signature serves all slots. For example, getProperty(23, overrides) takes branch 23 and
   * returns overrides.dividerColor, the same index that the "dividerColor" descriptor carries.
   */
  override fun getProperty(i: Int, instance: Any?): Any? {
    // The cast fails with an exception if instance is null or of any other class, so callers must
    // pass an object of the class this descriptor describes.
    val obj = instance as DateTimePickerColorOverrides
    // Slots 0 through 36 are the only valid indices; anything else, negatives included, reaches
    // the else branch and throws IndexOutOfBoundsException whose message is the index, such as
    // "37".
    return when (i) {
      // Adding or moving a property means changing this branch list, the setter's list and the
      // descriptor's index together; a slot shifted in only one place makes a name read or write a
      // neighbouring color.
      0 -> obj.containerColor
      1 -> obj.titleContentColor
      2 -> obj.headlineContentColor
      3 -> obj.weekdayContentColor
      4 -> obj.subheadContentColor
      5 -> obj.navigationContentColor
      6 -> obj.yearContentColor
      7 -> obj.disabledYearContentColor
      8 -> obj.currentYearContentColor
      9 -> obj.selectedYearContentColor
      10 -> obj.disabledSelectedYearContentColor
      11 -> obj.selectedYearContainerColor
      12 -> obj.disabledSelectedYearContainerColor
      13 -> obj.dayContentColor
      14 -> obj.disabledDayContentColor
      15 -> obj.selectedDayContentColor
      16 -> obj.disabledSelectedDayContentColor
      17 -> obj.selectedDayContainerColor
      // Each branch returns whatever the property holds, null included, with no fallback value
      // applied here.
      18 -> obj.disabledSelectedDayContainerColor
      19 -> obj.todayContentColor
      20 -> obj.todayDateBorderColor
      21 -> obj.dayInSelectionRangeContentColor
      22 -> obj.dayInSelectionRangeContainerColor
      23 -> obj.dividerColor
      24 -> obj.clockDialColor
      25 -> obj.clockDialSelectedContentColor
      26 -> obj.clockDialUnselectedContentColor
      27 -> obj.selectorColor
      28 -> obj.periodSelectorBorderColor
      29 -> obj.periodSelectorSelectedContainerColor
      30 -> obj.periodSelectorUnselectedContainerColor
      31 -> obj.periodSelectorSelectedContentColor
      32 -> obj.periodSelectorUnselectedContentColor
      33 -> obj.timeSelectorSelectedContainerColor
      34 -> obj.timeSelectorUnselectedContainerColor
      35 -> obj.timeSelectorSelectedContentColor
      // 36 is the last slot and the descriptor list also ends at 36, so a new property would take
      // 37 in all three places.
      36 -> obj.timeSelectorUnselectedContentColor
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }

  /**
   * Writes one property by slot index; a null value passes the Color? cast and is stored as null.
   * A value of another type, such as an Int, throws ClassCastException from the cast before the
   * assignment runs, so the object is left unchanged.
   */
  override fun setProperty(i: Int, instance: Any, value: Any?) {
    // instance is declared non-null here, unlike in getProperty, but the same cast still rejects
    // any other class.
    val obj = instance as DateTimePickerColorOverrides
    // An index outside 0..36 throws IndexOutOfBoundsException without touching the object, using
    // the same bounds as getProperty.
    when (i) {
      // Each branch casts and assigns in one step; the cast type must match the Color type the
      // descriptor declares for that slot, or values the descriptor admits would be rejected here.
      0 -> obj.containerColor = value as Color?
      1 -> obj.titleContentColor = value as Color?
      2 -> obj.headlineContentColor = value as Color?
      3 -> obj.weekdayContentColor = value as Color?
      4 -> obj.subheadContentColor = value as Color?
      5 -> obj.navigationContentColor = value as Color?
      6 -> obj.yearContentColor = value as Color?
      7 -> obj.disabledYearContentColor = value as Color?
      8 -> obj.currentYearContentColor = value as Color?
      9 -> obj.selectedYearContentColor = value as Color?
      10 -> obj.disabledSelectedYearContentColor = value as Color?
      11 -> obj.selectedYearContainerColor = value as Color?
      12 -> obj.disabledSelectedYearContainerColor = value as Color?
      13 -> obj.dayContentColor = value as Color?
      14 -> obj.disabledDayContentColor = value as Color?
      15 -> obj.selectedDayContentColor = value as Color?
      16 -> obj.disabledSelectedDayContentColor = value as Color?
      17 -> obj.selectedDayContainerColor = value as Color?
      18 -> obj.disabledSelectedDayContainerColor = value as Color?
      19 -> obj.todayContentColor = value as Color?
      20 -> obj.todayDateBorderColor = value as Color?
      21 -> obj.dayInSelectionRangeContentColor = value as Color?
      22 -> obj.dayInSelectionRangeContainerColor = value as Color?
      23 -> obj.dividerColor = value as Color?
      24 -> obj.clockDialColor = value as Color?
      25 -> obj.clockDialSelectedContentColor = value as Color?
      26 -> obj.clockDialUnselectedContentColor = value as Color?
      27 -> obj.selectorColor = value as Color?
      28 -> obj.periodSelectorBorderColor = value as Color?
      29 -> obj.periodSelectorSelectedContainerColor = value as Color?
      30 -> obj.periodSelectorUnselectedContainerColor = value as Color?
      31 -> obj.periodSelectorSelectedContentColor = value as Color?
      32 -> obj.periodSelectorUnselectedContentColor = value as Color?
      33 -> obj.timeSelectorSelectedContainerColor = value as Color?
      34 -> obj.timeSelectorUnselectedContainerColor = value as Color?
      35 -> obj.timeSelectorSelectedContentColor = value as Color?
      36 -> obj.timeSelectorUnselectedContentColor = value as Color?
      else -> throw IndexOutOfBoundsException(i.toString())
    }
  }

  /**
   * Built once when the companion is initialized; because accessor is declared before descriptor,
   * it is already non-null when the property entries below capture it, and swapping the two
   * declarations would hand them null.
   */
  public companion object {
    // One accessor instance is shared by every property descriptor.
    private val accessor = DateTimePickerColorProperties()

    @JvmField
    public val descriptor: ClassDescriptor = ClassDescriptor(
        DateTimePickerColorOverrides::class.java,
        arrayOf(
            ViewDelegate(5, ImagePickerAssetModel::class.java,
                AccessOptions.DEFAULT)),
        arrayOf(
            PropertyDescriptor("containerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),0,
                accessor), PropertyDescriptor("titleContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),1,
                accessor), PropertyDescriptor("headlineContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),2,
                accessor), PropertyDescriptor("weekdayContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),3,
                accessor), PropertyDescriptor("subheadContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),4,
                accessor), PropertyDescriptor("navigationContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),5,
                accessor), PropertyDescriptor("yearContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),6,
                accessor), PropertyDescriptor("disabledYearContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),7,
                accessor), PropertyDescriptor("currentYearContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),8,
                accessor), PropertyDescriptor("selectedYearContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),9,
                accessor), PropertyDescriptor("disabledSelectedYearContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),10,
                accessor), PropertyDescriptor("selectedYearContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),11,
                accessor), PropertyDescriptor("disabledSelectedYearContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),12,
                accessor), PropertyDescriptor("dayContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),13,
                accessor), PropertyDescriptor("disabledDayContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),14,
                accessor), PropertyDescriptor("selectedDayContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),15,
                accessor), PropertyDescriptor("disabledSelectedDayContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),16,
                accessor), PropertyDescriptor("selectedDayContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),17,
                accessor), PropertyDescriptor("disabledSelectedDayContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),18,
                accessor), PropertyDescriptor("todayContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),19,
                accessor), PropertyDescriptor("todayDateBorderColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),20,
                accessor), PropertyDescriptor("dayInSelectionRangeContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),21,
                accessor), PropertyDescriptor("dayInSelectionRangeContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),22,
                accessor), PropertyDescriptor("dividerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),23,
                accessor), PropertyDescriptor("clockDialColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),24,
                accessor), PropertyDescriptor("clockDialSelectedContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),25,
                accessor), PropertyDescriptor("clockDialUnselectedContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),26,
                accessor), PropertyDescriptor("selectorColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),27,
                accessor), PropertyDescriptor("periodSelectorBorderColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),28,
                accessor), PropertyDescriptor("periodSelectorSelectedContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),29,
                accessor), PropertyDescriptor("periodSelectorUnselectedContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),30,
                accessor), PropertyDescriptor("periodSelectorSelectedContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),31,
                accessor), PropertyDescriptor("periodSelectorUnselectedContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),32,
                accessor), PropertyDescriptor("timeSelectorSelectedContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),33,
                accessor), PropertyDescriptor("timeSelectorUnselectedContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),34,
                accessor), PropertyDescriptor("timeSelectorSelectedContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),35,
                accessor), PropertyDescriptor("timeSelectorUnselectedContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java,
                AccessOptions.DEFAULT)),
                TypeFactory.create(Color::class.java, true, null),36,
                accessor)),
        AnnotationHolder.annotations
    )
  }
}
