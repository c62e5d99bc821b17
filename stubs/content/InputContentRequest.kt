// Stand-in for AndroidX core's commitContent request: the InputContentInfo holder.
package content

class InputContentRequest(@JvmField val holder: Any)
