// Stand-in for CameraX's camera owner marker.
package core

interface CameraOwner
