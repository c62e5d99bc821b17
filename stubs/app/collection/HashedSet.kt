// Stand-in for androidx.collection's ScatterSet: elements and the metadata words of its slot table.
package app.collection

class HashedSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
