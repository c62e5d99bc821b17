// Stand-in for Expo's Either: a JS value converted to one of two types, with the index of the type it holds.
package expo.modules.kotlin.types

open class Either<FirstType, SecondType>(@JvmField val value: Any, @JvmField val typeIndex: Int) {
    fun b(index: Int): Boolean = typeIndex == index

    fun a(index: Int): Any {
        if (typeIndex != index) throw ClassCastException("Either holds type $typeIndex, not $index")
        return value
    }
}
