// Stand-in for a Compose/DataStore subscription handle and its empty instance.
package runtime

interface Subscription

object Subscriptions {
    @JvmField val EMPTY: Subscription = object : Subscription {}
}
