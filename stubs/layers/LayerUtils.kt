// Stand-in for the vector image's tint helpers: tint styles of the root and its children.
package layers

import vector.Style
import vector.SvgElement

object LayerUtils {
    @JvmStatic fun applyTint(style: Style?, tint: Int) {}
    @JvmStatic fun inheritsTint(root: SvgElement): Boolean = false
    @JvmStatic fun applyTintToChild(child: Any?, tint: Int, inherit: Boolean) {}
}
