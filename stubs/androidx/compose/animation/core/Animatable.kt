// Stand-in for Compose animation's Animatable: holds its current value.
package androidx.compose.animation.core

open class Animatable<T, V>(var value: T)
