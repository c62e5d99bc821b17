// Stand-in for camera-pipe's quirk-driven surface policy.
package app.policy

class QuirkSurfacePolicy(@JvmField val kind: Int) : app.capture.SessionSurfacePolicy
