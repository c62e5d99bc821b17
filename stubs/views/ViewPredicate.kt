// Stand-in for a view test predicate.
package views

fun interface ViewPredicate {
    fun checkView(view: android.view.View?): Boolean
}
