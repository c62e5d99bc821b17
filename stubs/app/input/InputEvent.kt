// Stand-in for an Expo UI view event carrying its data.
package app.input

class InputEvent(@JvmField val data: Any?)
