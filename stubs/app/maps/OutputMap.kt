// Stand-in for CameraX's SurfaceProcessorNode.Out: output configs to their edges.
package app.maps

class OutputMap : LinkedHashMap<Any?, Any?>()
