// Stand-in for Compose UI's modifier node refresh (counted).
package modifiers

open class ModifierNode {
    var refreshes = 0

    open fun refresh() {
        refreshes++
    }
}
