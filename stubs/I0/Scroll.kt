// Stand-in for Compose foundation's Orientation and FlingBehavior.
package I0

enum class K0_2 { Vertical, Horizontal }

interface m0_2
