/*
 * Supplies a local HTTP server as a JUnit rule, so the server's lifetime follows each test through
 * ExternalResource's before and after hooks.
 */
package testutil

import com.sun.net.httpserver.HttpServer
import org.junit.rules.ExternalResource
import java.net.InetSocketAddress

/**
 * A JDK HTTP server on a free local port for the length of each test: [routes] adds its contexts
 * before it starts, [base] is its "http://127.0.0.1:port" address, and it is stopped after the test.
 */
class LocalHttpServer(private val routes: HttpServer.() -> Unit) : ExternalResource() {
    lateinit var server: HttpServer
        private set
    lateinit var base: String
        private set

    override fun before() {
        // Port 0 lets the system pick a free port, and backlog 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.routes()
        server.start()
        // The port is read back from the bound address, since the real value is only known after
        // binding to port 0.
        base = "http://127.0.0.1:${server.address.port}"
    }

    override fun after() {
        // A delay of 0 stops at once, without waiting for exchanges still in progress.
        server.stop(0)
    }
}
