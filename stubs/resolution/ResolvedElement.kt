// Stand-in for kotlin-reflect's resolved scope element: the items it contributes, or null when they are unknown.
package resolution

interface ResolvedElement {
    fun items(): Collection<Any?>?
}
