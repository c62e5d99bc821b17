// Stand-in for CameraX camera-pipe's graph state holder: its state flow (Z).
package B0

class D0_2(@JvmField val Z: Any?)
