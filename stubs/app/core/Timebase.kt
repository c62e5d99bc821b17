// Stand-in for CameraX's Timebase.
package app.core

enum class Timebase { UPTIME, REALTIME }
