// Stand-in for Compose UI's Modifier.Node: detach is a hook.
package modifier

abstract class Node {
    open fun onDetach() {}
}
