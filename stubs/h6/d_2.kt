// Stand-in for Okio's ByteString: UTF-8 encoding, digests and hex.
package h6

import java.security.MessageDigest

class d_2(private val bytes: ByteArray) {
    fun b(algorithm: String): d_2 = d_2(MessageDigest.getInstance(algorithm).digest(bytes))

    fun d(): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    companion object {
        @JvmStatic
        fun N(text: String): d_2 = d_2(text.toByteArray(Charsets.UTF_8))
    }
}
