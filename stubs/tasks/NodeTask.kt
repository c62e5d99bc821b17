// Stand-in for a Compose node's coroutine task (node, completion, kind).
package tasks

class NodeTask(@JvmField val node: Any?, @JvmField val completion: Any?, @JvmField val kind: Int)
