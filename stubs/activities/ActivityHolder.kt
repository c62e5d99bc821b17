// Stand-in for AndroidX Core SplashScreen's view holder as its lazy view reads it: the activity.
package activities

interface ActivityHolder {
    val activity: Any?
}
