// Stand-in for Compose ui's ContentDrawScope: drawing the content is a no-op.
package app.draw

interface DrawScope {
    fun drawContent()
}
