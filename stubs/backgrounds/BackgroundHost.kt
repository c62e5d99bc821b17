// Stand-in for a view that draws its background on a child view.
package backgrounds

import android.view.View

open class BackgroundHost(@JvmField val backgroundView: View)
