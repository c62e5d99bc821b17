// Stand-in for AndroidX Media's remote user info: pid, uid and package.
package permissions

class CallerIdentity(@JvmField val packageName: String, @JvmField val pid: Int, @JvmField val uid: Int)
