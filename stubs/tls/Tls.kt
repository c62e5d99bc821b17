// Stand-in for OkHttp's Handshake, CipherSuite and TlsVersion lookups.
package tls

import java.security.cert.Certificate

class CipherSuite(@JvmField val javaName: String)

class CipherSuiteInfo {
    private val suites = HashMap<String, CipherSuite>()

    /**
     * OkHttp also retries the name with its TLS_ or SSL_ prefix swapped before creating a new
     * suite.
     */
    @Synchronized
    fun forJavaName(javaName: String): CipherSuite = suites.getOrPut(javaName) { CipherSuite(javaName) }

    companion object {
        @JvmField val registry = CipherSuiteInfo()
    }
}

class CertificatesSupplier(@JvmField val certificates: List<Certificate>, @JvmField val kind: Int) : () -> List<Certificate> {
    override fun invoke(): List<Certificate> = certificates
}

class SessionHandshake(
    @JvmField val tlsVersion: Any?,
    @JvmField val cipherSuite: CipherSuite,
    @JvmField val localCertificates: List<Certificate>,
    @JvmField val peerCertificatesFn: () -> List<Certificate>
) {
    val peerCertificates: List<Certificate> get() = peerCertificatesFn()
}
