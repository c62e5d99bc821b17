// Stand-in for Material's HideBottomViewOnScrollBehavior and HideViewOnScrollBehavior: the running animator field (renamed k).
package com.google.android.material.behavior

import android.view.View

open class HideBottomViewOnScrollBehavior<V : View> {
    @JvmField
    var k: Any? = null
}

open class HideViewOnScrollBehavior<V : View> {
    @JvmField
    var k: Any? = null
}
