// Stand-in for Compose foundation's text classifier holder: a context, the widget type and the session it opened.
package app.dispatch4

import android.content.Context
import android.view.textclassifier.TextClassifier

class ModelRunner(@JvmField val context: Context, @JvmField val widgetType: WidgetType) {
    @JvmField var session: TextClassifier? = null

    enum class WidgetType { EditText, TextView }
}
