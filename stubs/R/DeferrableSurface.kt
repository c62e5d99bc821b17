// Stand-in for CameraX's DeferrableSurface: a surface that a configured output is bound to.
package R

abstract class DeferrableSurface
