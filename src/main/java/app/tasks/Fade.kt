/*
 * Holds an alpha value together with a B0.A_2 animation spec.
 */
package app.tasks

data class Fade(val alpha: Float, val animationSpec: B0.A_2)
