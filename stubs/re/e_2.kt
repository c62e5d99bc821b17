// Stand-in for kotlin-reflect's Name.
package re

class e_2(private val name: String) {
    fun b(): String = name

    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun e(name: String): e_2 = e_2(name)
    }
}
