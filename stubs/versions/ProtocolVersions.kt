// Stand-in for OkHttp's TlsVersion.forJavaName.
package versions

enum class TlsVersion(@JvmField val javaName: String) {
    TLS_1_3("TLSv1.3"), TLS_1_2("TLSv1.2"), TLS_1_1("TLSv1.1"), TLS_1_0("TLSv1"), SSL_3_0("SSLv3")
}

object ProtocolVersions {
    @JvmStatic
    fun forJavaName(javaName: String): TlsVersion =
        TlsVersion.values().firstOrNull { it.javaName == javaName } ?: throw IllegalArgumentException("Unexpected TLS version: $javaName")
}
