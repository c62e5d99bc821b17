/*
 * Maps the style number to one capture stage, submits it with the page count and source, passes
 * the returned ids to Xe.B_2.w, then completes with null.
 */
package app.bridge

import app.futures.Completion

internal class CaptureLambda(
    private val onComplete: Completion,
    private val repository: CameraStarter,
    private val pages: Int,
    private val source: Int,
    private val style: Int
) {
    suspend fun run() {
        // style 0 runs the post-capture stage, any other value the pre-capture stage
        val stage: CaptureStage = when (style) {
            0 -> CaptureStage.POST_CAPTURE
            1 -> CaptureStage.PRE_CAPTURE
            else -> CaptureStage.PRE_CAPTURE
        }
        val cmds = listOf(stage)
        val ids = repository.submit(cmds, pages, source, 1, null)
        Xe.B_2.w(ids)
        // Reached only if submit and w return without throwing.
        onComplete.complete(null)
    }
}
