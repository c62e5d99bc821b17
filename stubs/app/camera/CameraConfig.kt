// Stand-in for CameraX camera-pipe's camera configuration and settings that a metadata cache is built with.
package app.camera

class CameraConfig

class CameraSettings
