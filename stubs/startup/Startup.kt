// Stand-in for a worker that starts and stops (Media3's renderer list), with its start failure.
package startup

interface Startable {
    fun start()
    fun stop()
}

class StartFailedException(message: String?) : Exception(message)
