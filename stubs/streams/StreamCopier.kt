// Stand-in for Apache Commons IO's IOUtils.copy.
package streams

import java.io.InputStream
import java.io.OutputStream

object StreamCopier {
    /**
     * Returns a Long; IOUtils.copy returns an int.
     */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
