// Stand-in for Media3's DataSource: reads the whole resource at a URI.
package datasource

interface DataSource {
    /**
     * Media3's DataSource opens a DataSpec and reads into a buffer; this stub returns the whole
     * resource at once.
     */
    fun read(uri: android.net.Uri): ByteArray
}
