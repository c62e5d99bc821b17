// Stand-in for SoLoader's library loader interface.
package loader

interface LibraryLoader {
    fun loadLibrary(s: String): Boolean
}
