// Stand-in for Compose foundation's MutatorMutex.mutate block under renamed names; not run here.
package D0

class p0_2

class s0_2(@JvmField val priority: p0_2, @JvmField val mutex: Any?, @JvmField val block: Any?, @JvmField val source: Any?, @JvmField val completion: Any?)
