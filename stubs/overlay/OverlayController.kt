// Stand-in for a controller that holds the overlay's holder.
package overlay

class OverlayController(@JvmField val holder: Any?)
