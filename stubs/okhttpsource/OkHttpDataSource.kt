// Stand-in for Media3's OkHttpDataSource: the call factory, user agent and request properties.
package okhttpsource

import datasource.DataSource

class OkHttpDataSource(@JvmField val callFactory: Any?, @JvmField val userAgent: String?, @JvmField val requestProperties: Any?) : DataSource
