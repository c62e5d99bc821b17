// Stand-in for an Expo module that reaches other modules through its module host.
package imaging

open class ImageModule(@JvmField val moduleHost: Any?)
