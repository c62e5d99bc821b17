// Stand-in for a Compose progress indicator's progress source.
package progress

interface FloatSource {
    fun progress(): Float
}
