// Stand-in for expo-splash-screen's SplashScreenOptions record: the hide fade duration.
package expo.modules.splashscreen

class SplashScreenOptions(@JvmField val duration: Long = 400L) {
    companion object {
        /** The options map as JS gives it. */
        @JvmStatic
        fun of(value: Any?): SplashScreenOptions =
            ((value as Map<*, *>?)?.get("duration") as Number?)?.let { SplashScreenOptions(it.toLong()) } ?: SplashScreenOptions()
    }
}
