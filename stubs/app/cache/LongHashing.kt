// Stand-in for the Kotlin compiler's hashCode/toString helpers for Long fields and Compose's Color.toString, under one renamed class with a view-attach helper.
package app.cache

object LongHashing {
    @JvmStatic
    fun combine(value: Long, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun appendColor(color: Long, suffix: String, builder: StringBuilder) {
        if (color and 0x3fL == 0L) {
            val argb = (color ushr 32).toInt()
            builder.append("Color(").append(((argb shr 16) and 0xff) / 255f).append(", ")
                .append(((argb shr 8) and 0xff) / 255f).append(", ").append((argb and 0xff) / 255f).append(", ")
                .append(((argb ushr 24) and 0xff) / 255f).append(", sRGB IEC61966-2.1)")
        } else {
            // Reached for any color whose space is not sRGB, while Compose's Color.toString prints
            // the components and the name of the color's own space.
            builder.append("Color.Unspecified")
        }
        builder.append(suffix)
    }

    @JvmStatic
    fun attach(mode: Int, view: android.view.View, parent: android.view.ViewGroup): Unit = throw UnsupportedOperationException()
}
