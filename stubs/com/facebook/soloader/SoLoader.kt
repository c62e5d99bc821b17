// Stand-in for Facebook's SoLoader: there are no native libraries here, so a load only records the library name.
package com.facebook.soloader

object SoLoader {
    @JvmField val loaded: MutableSet<String> = LinkedHashSet()

    @JvmStatic
    fun n(flags: Int, name: String): Boolean {
        loaded.add(name)
        return true
    }
}
