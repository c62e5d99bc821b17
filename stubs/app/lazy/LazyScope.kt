// Stand-in for Compose foundation's LazyListScope: the items that a lazy list's content adds, each composed when shown.
package app.lazy

class LazyScope {
    val items = ArrayList<() -> Any?>()
}
