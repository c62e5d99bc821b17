/*
 * Opens a classpath resource with URL caching disabled, falling back to system resources without a
 * class loader; missing resources return null.
 */
package app.state

import java.io.InputStream

object ResourceStreams {
    fun openResource(path: String): InputStream? {
        val loader = ResourceStreams::class.java.classLoader ?: return ClassLoader.getSystemResourceAsStream(path)
        val resource = loader.getResource(path) ?: return null
        val connection = resource.openConnection()
        connection.useCaches = false
        return connection.getInputStream()
    }
}
