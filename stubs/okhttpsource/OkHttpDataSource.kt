// Stand-in for Media3's OkHttpDataSource: a GET of the URI with the factory's request properties, run by app.http.call.RealCall.
package okhttpsource

import android.net.Uri
import app.http.call.RealCall
import datasource.DataSource
import java.io.IOException
import props.RequestProperties

class OkHttpDataSource(@JvmField val callFactory: Any?, @JvmField val userAgent: String?, @JvmField val requestProperties: Any?) : DataSource {
    override fun read(uri: Uri): ByteArray {
        val properties = (requestProperties as RequestProperties?)?.let { synchronized(it) { HashMap(it.properties as Map<*, *>) } }
        val headers = properties.orEmpty().entries.associate { it.key.toString() to it.value.toString() }
        // Ignores callFactory and userAgent; Media3 calls through the factory and sends
        // User-Agent.
        val response = RealCall(uri.toString(), requestHeaders = headers).execute()
        if (!response.isSuccessful) throw IOException("Response code: ${response.code}")
        return response.body!!.bytes()
    }
}
