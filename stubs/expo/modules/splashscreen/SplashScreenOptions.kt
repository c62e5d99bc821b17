// Stand-in for expo-splash-screen's SplashScreenOptions record: the hide fade duration.
package expo.modules.splashscreen

class SplashScreenOptions(@JvmField val duration: Long = 400L)
