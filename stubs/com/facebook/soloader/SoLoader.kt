// Stand-in for Facebook's SoLoader: there are no native libraries here, so a load only records the library name.
package com.facebook.soloader

object SoLoader {
    @JvmField val loaded: MutableSet<String> = LinkedHashSet()
    @JvmField var context: android.content.Context? = null

    @JvmStatic
    fun init(context: android.content.Context, exoPackage: Boolean) {
        this.context = context
    }

    @JvmStatic
    fun m(name: String): Boolean {
        // Only records the name; SoLoader loads the library.
        loaded.add(name)
        return true
    }

    @JvmStatic
    fun n(flags: Int, name: String): Boolean {
        loaded.add(name)
        return true
    }
}
