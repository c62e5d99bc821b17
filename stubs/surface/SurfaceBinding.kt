// Stand-in for a surface's binding handle, disposed through a tagged handle.
package surface

class SurfaceBinding
