// Stand-in for Compose ui-text's AndroidParagraphIntrinsics: no fonts are loaded, so none go stale.
package paragraph

import fonts.FontResolver
import text.TextStyleSpec
import units.Density

class ParagraphIntrinsicsImpl(
    @JvmField val text: String,
    @JvmField val style: TextStyleSpec,
    @JvmField val spanStyles: List<*>,
    @JvmField val placeholders: List<*>,
    @JvmField val fontResolver: FontResolver,
    @JvmField val density: Density
) {
    fun hasStaleFonts(): Boolean = false
}
