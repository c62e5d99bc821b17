// Stand-in for Expo's missing system service exception (kind 1: AudioManager).
package errors

class MissingServiceException(@JvmField val kind: Int) : RuntimeException("System service is not available")
