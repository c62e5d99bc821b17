// Stand-in for a library's status store, created empty.
package app.status

class StatusStore {
    val entries = LinkedHashMap<Any?, Any?>()
}
