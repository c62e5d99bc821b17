// Stand-in for Media3 DASH's BaseUrl.
package app.baseurls

data class BaseUrlEntry(@JvmField val url: String, @JvmField val serviceLocation: String, @JvmField val priority: Int, @JvmField val weight: Int)
