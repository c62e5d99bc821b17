// Stand-in for a subscription registration: the unsubscribe action and its counter.
package handles

import runtime.Subscription

class Registration : Subscription {
    @JvmField var action: Any? = null
    @JvmField var counter: Any? = null
}
