// Stand-in for CameraX's closable ImageProxy and camera-pipe's config source.
package app.image

interface ClosableImage : AutoCloseable {
    override fun close()
}

class ConfigSource
