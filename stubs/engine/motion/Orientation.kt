// Stand-in for Compose foundation's Orientation.
package engine.motion

enum class Orientation { Vertical, Horizontal }
