// Stand-in for Compose Material 3's stepped slider state: the step waiting to run.
package steps

class StepController {
    @JvmField var pendingStep: Any? = null
}
