// Stand-in for Compose ui's LayoutCoordinates.
package engine.measure

interface MeasureTarget
