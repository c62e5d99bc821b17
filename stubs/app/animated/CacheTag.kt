// Stand-in for Fresco's animated-frame cache key tag.
package app.animated

class CacheTag
