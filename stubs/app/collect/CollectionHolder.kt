// Stand-in for Compose runtime's thread-context element collector: the key, values and elements gathered so far.
package app.collect

class CollectionHolder(@JvmField val key: Any?, size: Int) {
    @JvmField val values: Array<Any?> = arrayOfNulls(size)
    @JvmField val elements: Array<Any?> = arrayOfNulls(size)
    @JvmField var count: Int = 0
}
