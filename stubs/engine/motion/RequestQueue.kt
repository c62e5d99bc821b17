// Stand-in for Compose foundation's queue of pending bring-into-view requests.
package engine.motion

class RequestQueue(@JvmField val requests: vectors.MutableVector)
