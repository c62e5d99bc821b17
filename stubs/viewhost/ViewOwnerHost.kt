// Stand-in for Compose UI's view host and its window recomposer factory (createLifecycleAwareWindowRecomposer).
package viewhost

import android.content.Context
import android.widget.FrameLayout

open class ViewOwnerHost(context: Context) : FrameLayout(context)

object LayoutBoundsFlags {
    /**
     * Always throws here; Compose returns a recomposer.
     */
    @JvmStatic
    fun install(host: ViewOwnerHost, lifecycle: Any?): Any? = throw UnsupportedOperationException()
}
