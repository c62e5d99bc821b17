// Stand-in for an image loader's request and resolver.
package resolving

class Request(@JvmField val source: Any?, @JvmField val descriptor: Any?, @JvmField val variant: Any?, @JvmField val options: Any?, @JvmField val cacheKey: Any?)

class Resolved(@JvmField val value: Any?)

interface Resolver {
    fun resolve(request: Request): Resolved
}
