/*
 * Keeps primitive longs in a growable array. The capacity constructor gives a plain list that
 * keeps duplicates. The no-argument one makes add skip any value already present, found by a
 * linear scan, though addAll copies values in without that check in either mode.
 */
package app.util

import java.util.Arrays

class LongArrayList {

	@JvmField
	val mode: Int
	@JvmField
	var elements: LongArray? = null
	@JvmField
	var size: Int = 0

	constructor() {
		mode = 1
		elements = LongArray(0)
	}

	constructor(initialCapacity: Int) {
		mode = 0
		elements = LongArray(initialCapacity)
	}

	fun add(element: Long) {
		when (mode) {
			0 -> {
				// Growth doubles the size, and size plus one covers an empty array: a size of 0
				// grows to 1, and 4 grows to 8.
				if (size == elements!!.size) elements = elements!!.copyOf(Math.max(size + 1, 2 * size))
				elements!![size++] = element
			}
			else // silently skip if already exists
			-> if (!contains(element)) {
				if (size >= elements!!.size) elements = elements!!.copyOf(Math.max(size + 1, elements!!.size * 2))
				elements!![size] = element
				if (size >= size) size++
			}
		}
	}

	fun addAll(elements: LongArray) {
		val newSize = size + elements.size
		if (newSize > this.elements!!.size) this.elements = this.elements!!.copyOf(Math.max(this.elements!!.size * 2, newSize))
		System.arraycopy(elements, 0, this.elements, size, elements.size)
		size = newSize
	}

	fun contains(value: Long): Boolean {
		for (i in 0 until size) if (elements!![i] == value) return true
		return false
	}

	operator fun get(index: Int): Long {
		if (index < 0 || index >= size) throw IndexOutOfBoundsException("Invalid index $index, size is $size")
		return elements!![index]
	}

	fun remove(value: Long) {
		// Only the first match is removed; the elements after it shift left by one.
		for (i in 0 until size) if (value == elements!![i]) {
			// shift the following elements back by one
			var j = i
			val max = size - 1
			while (j < max) {
				elements!![j] = elements!![j + 1]
				j++
			}
			size--
			break
		}
	}
}
