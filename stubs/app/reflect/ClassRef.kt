// Stand-in for a KClass as a view-model lookup uses it.
package app.reflect

class ClassRef(@JvmField val type: Class<*>) {
    fun isInstance(value: Any?): Boolean = type.isInstance(value)
}
