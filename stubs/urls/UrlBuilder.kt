// Stand-in for OkHttp's HttpUrl.Builder: keeps the parsed address.
package urls

import http.Url

class UrlBuilder(@JvmField val kind: Int) {
    private var address: String? = null

    /**
     * Stores input unparsed and ignores base; OkHttp parses and validates it.
     */
    fun parse(base: Url?, input: String): UrlBuilder {
        address = input
        return this
    }

    fun build(): Url = Url(address ?: throw IllegalStateException("url == null"))
}
