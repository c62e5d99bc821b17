// Stand-in for Compose foundation's ChangeTracker.Change: a range before and after an edit.
package textchanges

class Change(@JvmField var preStart: Int, @JvmField var preEnd: Int, @JvmField var originalStart: Int, @JvmField var originalEnd: Int)
