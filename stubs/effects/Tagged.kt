// Stand-in for the merged disposable handles of the app's libraries, picked by tag.
package effects

class Tagged(@JvmField val tag: Int, @JvmField val target: Any?)
