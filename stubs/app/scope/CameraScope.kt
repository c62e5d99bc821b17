// Stand-in for camera-pipe's use-case camera scope.
package app.scope

class CameraScope
