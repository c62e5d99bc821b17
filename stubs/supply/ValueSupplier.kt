// Stand-in for AndroidX core's Supplier.
package supply

interface ValueSupplier {
    fun get(): Any
}
