// Stand-in for OkHttp's Callback (i_2), Response (E_2), ResponseBody (body), and a renamed chain result (C_2).
package hf

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

interface C_2

interface i_2 {
    fun v(call: mf.h_2, response: E_2)

    fun w(call: mf.h_2, e: IOException)
}

class ResponseBody(private val stream: InputStream) : Closeable {
    fun b(): InputStream = stream

    override fun close() = stream.close()
}

class E_2(@JvmField val Y: Int, @JvmField val m0: r_2, @JvmField val n0: ResponseBody?)
