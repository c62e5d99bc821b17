// Stand-in for Compose UI's modifier node refresh.
package modifiers

open class ModifierNode {
    open fun refresh() {}
}
