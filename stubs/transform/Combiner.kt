// Stand-in for a combiner of a value with items.
package transform

interface Combiner {
    fun combine(value: Any?, items: Any?): Any
}
