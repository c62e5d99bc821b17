// Stand-in for renamed Kotlin/AndroidX helpers: d maps a declared variance to the type-system variance, i reads a view's autofill id, l loads a drawable (ResourcesCompat.getDrawable); b and c are Expo UI's BasicAlertDialog (recorded with its dismiss request, its children composed) and Switch.
package com.facebook.react.uimanager

import android.view.View
import model.TypeVariance
import types.Variance

class AutofillIdHolder(val autofillId: Any?) {
    val id: Any? get() = autofillId
}

object z_2 {
    @JvmStatic
    fun b(scope: app.compose.ContentScope, props: expo.modules.ui.BasicAlertDialogProps, onDismissRequest: callbacks.ActionCallback, composer: runtime.Composer, changed: Int) {
        // No dialog window is shown in this stub, unlike Compose's BasicAlertDialog, which opens
        // one; the call is only recorded with its dismiss callback, and the children are composed
        // inline.
        androidx.compose.runtime.Composed.record("BasicAlertDialog", props to { onDismissRequest.invoke() })
        scope.Children()
    }

    @JvmStatic
    fun c(scope: app.compose.ContentScope, props: expo.modules.ui.SwitchProps, onCheckedChange: Function1<Any?, Any?>, composer: runtime.Composer, changed: Int) {
        androidx.compose.material3.Switch(props.value, { onCheckedChange(it) }, descriptors.ModifierRegistry.applyModifiers(props.modifiers, scope.rowScope, scope.columnScope, scope.boxScope, scope.dispatcher), props.enabled)
    }

    @JvmStatic
    fun r(message: String) {
        android.util.Log.w("InstallReferrerClient", message)
    }

    @JvmStatic
    fun q(message: String) {
        android.util.Log.v("InstallReferrerClient", message)
    }

    /** BundleCompat.getBundle-style read of a nested bundle. */
    @JvmStatic
    fun o(key: String, bundle: android.os.Bundle): android.os.Bundle? = bundle.getBundle(key)

    @JvmStatic
    fun d(variance: Variance): TypeVariance = when (variance) {
        Variance.INVARIANT -> TypeVariance.INV
        Variance.IN_VARIANCE -> TypeVariance.IN
        Variance.OUT_VARIANCE -> TypeVariance.OUT
    }

    @JvmStatic
    fun i(view: View?): AutofillIdHolder = AutofillIdHolder(view?.autofillId)

    @JvmStatic
    fun l(context: android.content.Context, id: Int): android.graphics.drawable.Drawable? = context.getDrawable(id)
}
