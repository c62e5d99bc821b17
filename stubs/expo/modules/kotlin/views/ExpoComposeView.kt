// Stand-in for Expo's ExpoComposeView: its Compose stability flags and its content call (recorded in Composed).
package expo.modules.kotlin.views

open class ExpoComposeView {
    companion object {
        @JvmField val `$stable`: Int = 0

        @JvmStatic
        fun f(view: ExpoComposeView, modifier: app.compose.ComposeHandle?, scopeId: Int, flags: Int, composer: app.runtime.Composer, changed: Int): Any = content("f", view)

        @JvmStatic
        fun g(view: ExpoComposeView, modifier: app.compose.ComposeHandle?, scopeId: Int, flags: Int, composer: app.runtime.Composer, changed: Int): Any = content("g", view)

        @JvmStatic
        fun h(view: ExpoComposeView, modifier: app.compose.ComposeHandle?, scopeId: Int, flags: Int, composer: app.runtime.Composer, changed: Int): Any = content("h", view)

        private fun content(name: String, view: ExpoComposeView): Any {
            androidx.compose.runtime.Composed.record("ExpoComposeView.$name", view)
            return Unit
        }

        @JvmStatic
        fun c(view: ExpoComposeView, props: content.ContentProps, content: Function1<Any?, Any?>, changed: Int, composer: runtime.Composer, flags: Int): Any {
            androidx.compose.runtime.Composed.record("ExpoComposeView", props)
            return Unit
        }
    }
}
