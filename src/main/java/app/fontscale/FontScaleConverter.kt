/*
 * Converts font sizes between sp and dp through two paired lookup tables, passing both tables to
 * FloatInterpolator in opposite order for each direction. Equality and hashing use the arrays'
 * contents rather than their identity, so two converters built from equal tables are equal.
 */
package app.fontscale

import interpolation.FloatInterpolator

/**
 * Interpolates font scale values between paired sp and dp lookup tables.
 */
class FontScaleConverter(spValues: FloatArray, dpValues: FloatArray) : ScaleConverter {

    @JvmField
    val spValues: FloatArray

    @JvmField
    val dpValues: FloatArray

    /**
     * @param spValues sp to interpolate
     * @param dpValues dp to interpolate
     */
    init {
        // Rejects mismatched or empty tables with IllegalArgumentException. For example, sizes 3
        // and 4, or 0 and 0, both throw.
        require(!(spValues.size != dpValues.size || spValues.size == 0)) { "Array lengths must match and be nonzero" }
        this.spValues = spValues
        this.dpValues = dpValues
    }

    override fun convertSpToDp(sp: Float): Float {
        // The argument order is the reverse of convertDpToSp, with the target table dpValues
        // first.
        return FloatInterpolator.interpolate(sp, dpValues, spValues)
    }

    override fun convertDpToSp(px: Float): Float {
        return FloatInterpolator.interpolate(px, spValues, dpValues)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is FontScaleConverter) return false
        return spValues.contentEquals(obj.spValues) && dpValues.contentEquals(obj.dpValues)
    }

    override fun hashCode(): Int {
        var result = spValues.contentHashCode()
        result = 31 * result + dpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${spValues.contentToString()}, toDpValues=${dpValues.contentToString()}}"
    }
}
