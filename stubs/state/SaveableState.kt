// Stand-in for Compose runtime's mutation policy and a saveable state's restored value.
package state

interface MutationPolicy<T>

class SaveableState(@JvmField val value: Any?, @JvmField val policy: MutationPolicy<Any?>)

fun interface LocalAccessor {
    fun current(local: Any?): Any?
}
