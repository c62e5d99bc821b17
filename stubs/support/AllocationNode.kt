// Stand-in for Media3's Allocator.AllocationNode and a merged media source factory.
package support

class AllocationNode(@JvmField val allocation: Any?, @JvmField val next: Any?)

class SourceFactory(@JvmField val kind: Int)
