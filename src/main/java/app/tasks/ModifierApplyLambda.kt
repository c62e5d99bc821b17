/*
 * Placement callback that puts the measured item at offset zero. It uses layered placement for
 * kind 5, relative placement for kinds 3 and 4, and plain placement for any other kind, including
 * kind 0 from MeasureScopeLambda.
 */
package app.tasks

import kotlin.jvm.internal.Lambda
import layout.PlacedItem
import layout.PlacementContext

class ModifierApplyLambda(
    val store: PlacedItem,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(element: Any?) {
        when (kind) {
            5 -> PlacementContext.placeWithLayer(element as PlacementContext, store, 0, 0, null, 12)
            3, 4 -> PlacementContext.placeRelative(element as PlacementContext, store, 0, 0)
            else -> PlacementContext.place(element as PlacementContext, store, 0, 0)
        }
    }
}
