// Stand-in for kotlin.Unit under a renamed holder.
package base

object Empty {
    @JvmField val INSTANCE: Unit = Unit
}
