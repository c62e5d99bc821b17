package engine.motion

import input.InputSource

/**
 * Suspend steps that drive a [MotionHost]'s dispatcher.
 */
internal class ScrollDispatchCoroutine(private val owner: MotionHost, private val runtimeId: Long) {

    /** Runs a [JsiInteropInstaller] step for [runtimeId] with [InputSource.UserInput]. */
    suspend fun dispatchUserInput() {
        // Inside the block, this is the dispatcher's receiver, which selects the installOn
        // overload the installer is given.
        owner.dispatcher.runWithSource(InputSource.UserInput) { JsiInteropInstaller(runtimeId).installOn(this) }
    }

    /**
     * Dispatches [runtimeId] with the flag off.
     */
    suspend fun dispatchFirst() { owner.dispatcher.dispatchOffset(runtimeId, false) }

    /**
     * Dispatches [runtimeId] with the flag on.
     */
    suspend fun dispatchSecond() { owner.dispatcher.dispatchOffset(runtimeId, true) }

    /**
     * Passes [offset] to [ScrollSuspender.awaitScroll] and returns its result.
     */
    suspend fun dispatchAwait(offset: Long) = ScrollSuspender.awaitScroll(owner.dispatcher, offset)
}
