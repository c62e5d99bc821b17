// Stand-in for Compose runtime's change list and the source-information tracker of a composition.
package app.changes

class ChangeBuffer

interface SourceTracker {
    fun entriesFor(groupKey: Int?): List<*>

    fun isComplete(): Boolean
}
