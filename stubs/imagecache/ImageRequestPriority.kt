// Stand-in for Fresco's ImageRequest.CacheChoice under the renamed name.
package imagecache

enum class ImageRequestPriority { SMALL, DEFAULT, DYNAMIC }
