// Stand-in for Expo UI's horizontal floating toolbar props, its variant, its colours and the slot view that a view's child sits in (its content is recorded in Composed and its children composed).
package expo.modules.ui

import android.content.Context
import android.widget.FrameLayout

enum class HorizontalFloatingToolbarVariant { Standard, Vibrant }

class HorizontalFloatingToolbarColors {
    var toolbarContainerColor: Int? = null
    var toolbarContentColor: Int? = null
    var fabContainerColor: Int? = null
    var fabContentColor: Int? = null
}

class HorizontalFloatingToolbarProps {
    var variant: HorizontalFloatingToolbarVariant? = null
    var colors: HorizontalFloatingToolbarColors = HorizontalFloatingToolbarColors()
    var modifiers: List<*>? = null
}

open class SlotView(context: Context, @JvmField var slotName: String? = null) : FrameLayout(context) {
    fun Content(modifier: Any?, composer: Any?, changed: Int) = Content(modifier)

    fun Content(modifier: Any?) {
        androidx.compose.runtime.Composed.record("SlotView.Content", this)
        composeChildren()
    }

    /** A view that comes into the slot or leaves it recomposes the view that the slot is in. */
    init {
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: android.view.View?, child: android.view.View?) {
                (this@SlotView.parent as? expo.modules.kotlin.views.ExpoComposeView)?.compose()
            }

            override fun onChildViewRemoved(parent: android.view.View?, child: android.view.View?) = onChildViewAdded(parent, child)
        })
    }

    /** The slot's content: each UI kit view in it composes. */
    fun composeChildren() {
        for (i in 0 until childCount) (getChildAt(i) as? expo.modules.kotlin.views.ExpoComposeView)?.compose()
    }
}
