// Stand-in for Media3's SEI/user-data reader: its caption track outputs.
package extractor

class CaptionReader {
    @JvmField var outputs: Array<Any?>? = null
}
