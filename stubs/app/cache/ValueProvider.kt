// Stand-in for javax.inject's Provider.
package app.cache

fun interface ValueProvider {
    fun get(): Any?
}
