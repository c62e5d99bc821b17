// Stand-in for a renamed holder of the view a composable is shown in.
package app.config.defaults

class ViewWrapper(@JvmField val view: android.view.View)
