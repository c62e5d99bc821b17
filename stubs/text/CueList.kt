// Stand-in for Media3's CueGroup.
package text

class CueList {
    companion object {
        @JvmField val EMPTY = CueList()
    }
}
