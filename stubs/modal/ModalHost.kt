// Stand-in for React Native's modal host view and its request-close listener.
package modal

open class ModalHost(@JvmField var onRequestClose: Any? = null)

class RequestCloseHandler(@JvmField val dispatcher: Any?, @JvmField val reactContext: Any?, @JvmField val host: Any?)
