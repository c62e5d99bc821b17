// Stand-in for a list row's view binding that carries the row's click action.
package app.text.input

class ViewHolderBinding(@JvmField val action: Any?)
