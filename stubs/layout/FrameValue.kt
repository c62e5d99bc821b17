// Stand-in for Compose UI's LayoutCoordinates.
package layout

open class FrameValue
