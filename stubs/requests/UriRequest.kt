// Stand-in for Fresco's ImageRequest and its cache choice.
package requests

enum class CacheTier { SMALL, DEFAULT }

class UriRequest(val cacheTier: CacheTier)
