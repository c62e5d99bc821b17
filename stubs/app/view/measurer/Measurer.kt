// Stand-in for ConstraintLayout's BasicMeasure.Measurer.
package app.view.measurer

import app.view.attach.Widget
import app.view.measure.Measure

fun interface Measurer {
    fun measure(widget: Widget, measure: Measure)
}
