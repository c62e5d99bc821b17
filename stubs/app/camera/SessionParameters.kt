// Stand-in for CameraX's session parameters and stream configuration handed to session creation.
package app.camera

class SessionParameters

class StreamConfig
