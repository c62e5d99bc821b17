// Stand-in for Compose ui-text's AndroidParagraphIntrinsics font state and the holder that leads to it.
package paragraph

import fontstate.TypefaceTracker

class ParagraphFonts(@JvmField val fontResolver: Any?) {
    @JvmField var typefaceTracker: TypefaceTracker? = null
}

class ParagraphHost(@JvmField val paragraph: Any?)
