// Stand-in for OkHttp's Headers, RequestBody, CacheControl and HttpUrl.
package http

import headers.HeaderBuilder

class HeaderList(@JvmField val namesAndValues: List<String>) {
    fun newBuilder(): HeaderBuilder = HeaderBuilder(4).also { it.namesAndValues.addAll(namesAndValues) }
}

open class Body

class CacheDirective(private val value: String) {
    override fun toString(): String = value
}

class Url(@JvmField val value: String) {
    override fun toString(): String = value
}
