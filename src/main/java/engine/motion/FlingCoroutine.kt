package engine.motion

/**
 * Suspend step that packs two floats into one value and hands it to
 * [ScrollSuspender.awaitScroll].
 */
internal class FlingCoroutine(private val owner: MotionHost, private val velocityX: Float, private val velocityY: Float) {

    /**
     * Suspends until [ScrollSuspender.awaitScroll] returns for the packed
     * velocity.
     */
    suspend fun run() {
        // X goes in the high 32 bits, Y in the low ones; the mask stops a negative Y bit pattern
        // from sign-extending over X. For example, 1f and 2f pack to 0x3F80000040000000.
        val packed = (java.lang.Float.floatToRawIntBits(velocityX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(velocityY).toLong() and 0xFFFF_FFFFL)
        ScrollSuspender.awaitScroll(owner.dispatcher, packed)
    }
}
