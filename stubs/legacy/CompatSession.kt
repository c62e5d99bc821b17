// Stand-in for AndroidX Media's MediaSessionCompat: its platform session.
package legacy

class CompatSession(@JvmField val session: android.media.session.MediaSession)
