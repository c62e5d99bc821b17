// Stand-in for a Compose node that holds a required value.
package owners

interface NodeOwner {
    fun requireValue(): Any?
}
