// Stand-in for AndroidX Core's font request callback handle.
package fontcallbacks

class CallbackHandle(@JvmField val delegate: Any?)
