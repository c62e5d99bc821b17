// Stand-in for Media3's Allocation and Allocator.
package upstream

import support.AllocationNode

class Allocation(@JvmField val data: ByteArray, @JvmField val offset: Int)

/**
 * Media3's Allocator also declares getIndividualAllocationLength(), which this stub does not have.
 */
interface Allocator {
    fun allocate(): Allocation
    fun releaseAllocation(allocation: Allocation)
    fun releaseNodes(node: AllocationNode?)
    fun trim()
    fun getTotalBytesAllocated(): Int
}
