// Stand-in for a renamed Preconditions helper: checkArgument(condition, message); and the UI kit's slot content in a column and SearchBar (recorded in Composed with what a search does, its children composed).
package android.support.v4.media.session

object b_2 {
    @JvmStatic
    fun h(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    @JvmStatic
    fun n(message: String?, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun b(scope: app.compose.ContentScope, props: expo.modules.ui.SearchBarProps, onSearch: Function1<Any?, Any?>, composer: runtime.Composer, changed: Int) {
        androidx.compose.runtime.Composed.record("SearchBar", props to { query: String -> onSearch(expo.modules.ui.GenericEventPayload1(query)) })
        scope.Children()
    }

    @JvmStatic
    fun a(modifier: Any?, slotView: expo.modules.ui.SlotView) = slotView.Content(modifier)
}
