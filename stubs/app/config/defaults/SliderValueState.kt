// Stand-in for Material 3's SliderState as Expo UI's slider makes it, with its value: the renamed T6.
package app.config.defaults

class SliderValueState(value: Float) : T6(value)
