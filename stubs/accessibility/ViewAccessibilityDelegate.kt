// Stand-in for AndroidX Core's accessibility delegate that ViewCompat installs for tagged views.
package accessibility

import android.view.View

class ViewAccessibilityDelegate(val view: View, val layoutDir: Int, val isPaletteVisible: Boolean) : View.AccessibilityDelegate()
