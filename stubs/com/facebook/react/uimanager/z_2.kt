// Stand-in for renamed Kotlin/AndroidX helpers: d maps a declared variance to the type-system variance, i reads a view's autofill id.
package com.facebook.react.uimanager

import android.view.View
import model.TypeVariance
import types.Variance

class AutofillIdHolder(val autofillId: Any?)

object z_2 {
    @JvmStatic
    fun d(variance: Variance): TypeVariance = when (variance) {
        Variance.INVARIANT -> TypeVariance.INV
        Variance.IN_VARIANCE -> TypeVariance.IN
        Variance.OUT_VARIANCE -> TypeVariance.OUT
    }

    @JvmStatic
    fun i(view: View?): AutofillIdHolder = AutofillIdHolder(view?.autofillId)
}
