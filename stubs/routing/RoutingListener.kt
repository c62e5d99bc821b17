// Stand-in for Media3's audio routing listener: its handler, callback and owner.
package routing

class RoutingListener(@JvmField val handler: Any?, @JvmField val routingCallback: Any?, @JvmField val owner: Any?)
