// Stand-in for AndroidX core's TextClassifier request helper (API 31: ask for the classification with the selection).
package androidx.core.view

object t_2 {
    @JvmStatic
    fun w(builder: android.view.textclassifier.TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }

    @JvmStatic
    fun u(root: android.view.AttachedSurfaceControl, transaction: android.view.SurfaceControl.Transaction) {
        root.applyTransactionOnDraw(transaction)
    }
}
