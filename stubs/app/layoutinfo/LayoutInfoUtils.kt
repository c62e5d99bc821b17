// Stand-in for Compose foundation's mainAxisViewportSize.
package app.layoutinfo

import app.pager.PagerLayoutInfo

object LayoutInfoUtils {
    @JvmStatic
    fun mainAxisViewportSize(info: PagerLayoutInfo): Int = info.viewportSize
}
