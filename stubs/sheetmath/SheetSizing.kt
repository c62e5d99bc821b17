// Stand-in for Material's bottom sheet sizing rules; not reached by a job.
package sheetmath

import common.Dimensions
import geometry.SizeMode
import geometry.SizeRange
import geometry.SizeValue
import sheet.SheetState

object SheetSizing {
    @JvmStatic
    fun clamp(range: SizeRange, state: SheetState): SizeRange = throw UnsupportedOperationException()

    @JvmStatic
    fun defaultRange(state: SheetState, mode: SizeMode): SizeRange = throw UnsupportedOperationException()

    @JvmStatic
    fun resolve(state: SheetState, dimensions: Dimensions, value: SizeValue): SizeValue = throw UnsupportedOperationException()
}
