// Stand-in for Material 3's SliderState (renamed): the argument of a slider's thumb and track slots.
package app.config.defaults

open class T6
