// Stand-in for Compose Material 3's default values (colors, content, surface, text) that composition locals start with.
package app.config.defaults

class ColorDefaults private constructor(val name: String) {
    companion object {
        @JvmField
        val PRIMARY = ColorDefaults("primary")

        @JvmField
        val SECONDARY = ColorDefaults("secondary")
    }
}

class ContentDefaults private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ContentDefaults()
    }
}

class SurfaceDefaults private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SurfaceDefaults()
    }
}

class TextDefaults private constructor() {
    companion object {
        @JvmField
        val DEFAULT = TextDefaults()
    }
}
