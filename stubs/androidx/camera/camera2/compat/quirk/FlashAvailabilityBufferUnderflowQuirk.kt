// Stand-in for CameraX's flash availability quirk.
package androidx.camera.camera2.compat.quirk

class FlashAvailabilityBufferUnderflowQuirk
