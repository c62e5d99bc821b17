// Stand-in for a Compose layout default that a composition local starts with.
package app.layout

class LayoutDefaults private constructor() {
    companion object {
        @JvmField
        val DEFAULT = LayoutDefaults()
    }
}
