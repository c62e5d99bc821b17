/*
 * Holds shared empty arrays, throw helpers typed Nothing so callers can use them as expressions,
 * and binary searches over the sorted prefix of an int or long array.
 */
package app.collections

import java.util.NoSuchElementException

@JvmField
val EMPTY_INTS: IntArray = IntArray(0)

@JvmField
val EMPTY_LONGS: LongArray = LongArray(0)

@JvmField
val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any?>(0)

fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIndexOutOfBounds(message: String): Nothing {
    throw IndexOutOfBoundsException(message)
}

fun throwNoSuchElement(message: String): Nothing {
    throw NoSuchElementException(message)
}

/**
 * Returns a matching index or the inverted insertion point. For example, with [2,4,6], toIndex 3
 * and key 5, mid 1 moves fromIndex to 2, mid 2 moves toIndex to 1, and the result is inv(2) = -3.
 */
fun binarySearchInt(toIndex: Int, key: Int, array: IntArray): Int {
    var fromIndex = 0
    var toIndex = toIndex - 1
    while (fromIndex <= toIndex) {
        // The unsigned shift keeps the midpoint non-negative even if the sum overflows.
        val midThe = (fromIndex + toIndex) ushr 1
        val midVal = array[midThe]
        if (midVal < key) {
            fromIndex = midThe + 1
        } else {
            if (midVal <= key) return midThe
            toIndex = midThe - 1
        }
    }
    return fromIndex.inv()
}

fun binarySearchLong(array: LongArray, toIndex: Int, key: Long): Int {
    var fromIndex = 0
    var toIndex = toIndex - 1
    while (fromIndex <= toIndex) {
        val midThe = (fromIndex + toIndex) ushr 1
        val midVal = array[midThe]
        if (midVal < key) {
            fromIndex = midThe + 1
        } else {
            if (midVal <= key) return midThe
            toIndex = midThe - 1
        }
    }
    return fromIndex.inv()
}
