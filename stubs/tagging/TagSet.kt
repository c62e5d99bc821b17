// Stand-in for CameraX's TagBundle: its tags.
package tagging

class TagSet(@JvmField val tags: Collection<Any?>)
