// Stand-in for CameraX's stream-specs calculator.
package app.registry

class SharedRegistry
