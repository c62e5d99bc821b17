// Stand-in for ConstraintLayout's solver widgets: a widget's size, behaviors and baseline, and a container of them.
package app.view.attach

open class Widget {
    @JvmField val dimensionBehaviors = IntArray(2)
    @JvmField val resolvedMatchConstraintDefault = IntArray(2)
    @JvmField var dimensionRatio = 0f
    @JvmField var hasBaseline = false
    @JvmField var baselineDistance = 0
    private var width = 0
    private var height = 0

    fun getWidth(): Int = width

    fun getHeight(): Int = height

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setBaselineDistance(distance: Int) {
        baselineDistance = distance
    }
}

class DependencyGraph {
    @JvmField var needsRebuild = false
}

open class WidgetContainer : Widget() {
    @JvmField val children = ArrayList<Widget>()
    @JvmField val dependencyGraph = DependencyGraph()
    @JvmField var minWidth = 0
    @JvmField var minHeight = 0
    @JvmField var pass = 0

    /**
     * Empty; ConstraintLayout's ConstraintWidgetContainer.layout solves the constraints and places
     * the children.
     */
    open fun layout() {}
}
