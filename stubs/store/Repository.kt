// Stand-in for a renamed value repository: its source's current snapshot.
package store

class Snapshot(@JvmField val value: Any?)

fun interface RepositorySource {
    fun current(): Snapshot
}

class Repository(@JvmField val source: RepositorySource)
