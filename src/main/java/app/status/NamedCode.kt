/*
 * Pairs a name with optional detail; toString shows only the name.
 */
package app.status

data class NamedCode(val name: String, val detail: String?) {
    override fun toString(): String = name

    companion object {
        val UNKNOWN = NamedCode("UNKNOWN", null)
    }
}
