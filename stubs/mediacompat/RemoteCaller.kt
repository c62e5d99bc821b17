// Stand-in for media compat's RemoteUserInfo: a caller's package, pid and uid.
package mediacompat

class RemoteCaller(@JvmField val packageName: String, @JvmField val pid: Int, @JvmField val uid: Int)
