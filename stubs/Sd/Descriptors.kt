// Stand-in for kotlin-reflect's descriptors API: type parameters, declarations, modality, visibility and source element.
package Sd

interface S_2 {
    fun H(): Ie.Z
    fun getName(): re.e_2
    fun m(): Any?
}

interface g_2

enum class y_2 { FINAL, SEALED, OPEN, ABSTRACT }

object p_2 {
    @JvmField val e: Any = "public"
}

object N_2 {
    @JvmField val P: Any = "NO_SOURCE"
}
