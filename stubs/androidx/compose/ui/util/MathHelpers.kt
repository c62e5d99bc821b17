// Stand-in for Compose UI util's fastCoerceIn.
package androidx.compose.ui.util

fun Float.fastCoerceIn(minimumValue: Float, maximumValue: Float): Float =
    if (this < minimumValue) minimumValue else if (this > maximumValue) maximumValue else this
