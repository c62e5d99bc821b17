// Stand-in for the Kotlin compiler's $$delegatedProperties of the UI kit's views: the event properties' KProperty slots.
package app.ui.descriptors

import kotlin.reflect.KProperty

object PropertyRegistry {
    @JvmField val delegatedProperties: Array<KProperty<*>?> = arrayOfNulls(80)
}
