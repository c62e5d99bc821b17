// Stand-in for Media3's FlagSet.Builder.
package flags

import android.util.SparseBooleanArray

class SparseBooleanBuilder(@JvmField val kind: Int) {
    @JvmField val flags = SparseBooleanArray()
    @JvmField var built = false

    fun add(flag: Int) {
        check(!built)
        flags.append(flag, true)
    }

    fun addAll(other: SparseBooleanArray) {
        for (i in 0 until other.size()) add(other.keyAt(i))
    }

    /**
     * Returns the builder's own array instead of a Media3 FlagSet wrapping it.
     */
    fun build(): SparseBooleanArray {
        check(!built)
        built = true
        return flags
    }
}
