// Stand-in for javax.inject's Provider under the renamed name that a Dagger-built holder implements.
package app.inject

interface ValueProvider {
    fun get(): Any?
}
