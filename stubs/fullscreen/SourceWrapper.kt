// Stand-in for Media3's Format (a media source's format description).
package fullscreen

open class SourceWrapper() {
    var source: Source? = null

    constructor(source: Source) : this() {
        this.source = source
    }
}

interface Source
