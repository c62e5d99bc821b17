// Stand-in for CameraX camera2 quirks named by the session setup.
package androidx.camera.camera2.compat.quirk

class ConfigureSurfaceToSecondarySessionFailQuirk

class PreviewOrientationIncorrectQuirk

class TextureViewIsClosedQuirk

class UseTorchAsFlashQuirk
