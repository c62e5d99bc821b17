// Stand-in for Compose foundation's text selection click counter.
package clicks

class ClickCounter(@JvmField val viewConfiguration: Any?) {
    @JvmField var clicks: Int = 0
}
