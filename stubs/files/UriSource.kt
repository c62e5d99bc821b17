// Stand-in for an Expo file source wrapping a file Uri.
package files

class UriSource(@JvmField val uri: android.net.Uri)
