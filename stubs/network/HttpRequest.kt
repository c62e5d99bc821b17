// Stand-in for OkHttp's Request.
package network

import http.Body
import http.HeaderList
import http.Url

/**
 * method may be null here, while OkHttp's Request never holds a null method.
 */
class HttpRequest(@JvmField val url: Url, @JvmField val method: String?, @JvmField val headers: HeaderList, @JvmField val body: Body?, @JvmField val tags: Map<*, *>)
