// Stand-in for Compose foundation's selection gesture loop body.
package gesturescope

class SelectionGestureBlock(@JvmField val clickCounter: Any?, @JvmField val observer: Any?, @JvmField val handler: Any?, @JvmField val completion: Any?)
