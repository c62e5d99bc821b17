// Stand-in for CameraX's camera component (the camera a use case binds to).
package camera

interface CameraComponent
