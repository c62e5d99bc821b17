// Stand-in for AndroidX's SoftwareKeyboardControllerCompat.
package app.keyboard

import android.view.View

class SoftwareKeyboardControllerCompat(@JvmField val view: View)
