// Stand-in for CameraX's AeFpsRangeLegacyQuirk.
package androidx.camera.camera2.compat.quirk

class AeFpsRangeLegacyQuirk
