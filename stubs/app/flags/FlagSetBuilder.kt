// Stand-in for Media3's FlagSet.Builder.
package app.flags

class FlagSetBuilder(@JvmField val kind: Int) {
    private val flags = LinkedHashSet<Int>()

    /**
     * Adding after build is accepted here, whereas Media3's builder throws once build has been
     * called.
     */
    fun add(flag: Int): FlagSetBuilder = apply { flags.add(flag) }

    fun addAll(other: Set<Int>): FlagSetBuilder = apply { flags.addAll(other) }

    fun build(): Set<Int> = flags.toSet()
}
