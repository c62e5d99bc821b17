// Stand-in for CameraX's AudioSpec.
package app.audio

class AudioSettings
