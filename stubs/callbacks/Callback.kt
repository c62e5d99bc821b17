// Stand-in for a kind-selected callback (kind, owner, value).
package callbacks

class Callback(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val value: Any?)
