/*
 * Runs one of three unrelated deferred actions, chosen by kind when invoke is called: kind 0
 * adjusts the soft-input mode of the window hosting a view, kind 1 computes a clamped inset from
 * the visible display frame and the last recorded input region and hands it to a pager state, and
 * every other kind writes one buffer to a media encoder. The constructor fields are untyped and
 * cast inside each branch, so what they hold depends on kind.
 */
package app.ui.descriptors

import android.graphics.Rect
import android.media.MediaCodec
import android.view.View
import app.cache.TaggedHolder
import app.cache.CodecContext
import app.cache.CodecException
import app.cache.FrameInfo
import app.cache.MediaEncoder
import app.cache.FrameValue
import app.cache.ActionCallback
import app.cache.MathUtil
import app.cache.DurationUtil
import app.image.CoroutineUtils
import app.core2.WindowHost
import app.config.defaults.ViewWrapper
import app.util.SessionConstants
import java.nio.ByteBuffer
import indicator.PagerState
import indicator.ClickHandler
import indicator.ComposeState
import indicator.Bounds

/**
 * offset changes role by branch: a zero or non-zero switch for kind 0, a pixel margin for kind 1,
 * and the first argument to writeSample otherwise.
 */
internal class DeferredViewTask(
    val offset: Int,
    val kind: Int,
    val subject: Any?,
    val extra: Any?,
    val payload: Any?,
) : ActionCallback {

    public override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val view = subject as View
                val keyboardCallback = extra as KeyboardCallback?
                val inputMode = payload as Int?
                val parent = view.parent
                // Only a parent that is a WindowHost supplies a window; any other parent, or a
                // null window, turns the task into a no-op.
                val host = parent as? WindowHost
                val window = host?.window
                if (window == null) return Unit
                // Offset 0 switches the mode and then runs the callback; a non-zero offset
                // restores the saved inputMode, or does nothing when that is null.
                if (offset == 0) {
                    // SOFT_INPUT_ADJUST_NOTHING
                    window.setSoftInputMode(48)
                    if (keyboardCallback != null) {
                        val action = keyboardCallback as KeyboardAction
                        action.perform()
                    }
                } else if (inputMode != null) {
                    window.setSoftInputMode(inputMode)
                }
                return Unit
            }
            1 -> {
                val windowWrapper = subject as ViewWrapper
                val state = extra as ComposeState
                val handler = payload as ClickHandler
                val view = windowWrapper.view
                val bounds = Rect().also { view.getWindowVisibleDisplayFrame(it) }
                val visibleTop = bounds.top
                val visibleBottom = bounds.bottom
                val lastInputRegion = state.getValue() as FrameValue?
                val region = if (lastInputRegion?.isAttached() == true) {
                    val position = lastInputRegion.toWindowPosition(0L)
                    val size = lastInputRegion.size()
                    CoroutineUtils.rectOf(position, DurationUtil.toSize(size))
                } else {
                    Bounds.ZERO
                }
                // Example: frame top 0, bottom 1000 and offset 50 give a safe range of 50 to 950;
                // a region spanning 300 to 600 yields max(250, 350) = 350, while one starting at
                // 1200 yields 900.
                val safeTop = visibleTop + offset
                val safeBottom = visibleBottom - offset
                val topDiff = region.top
                val bottomDiff = region.bottom
                // A region outside the visible frame leaves the whole inset range
                val padding = when {
                    region.top > bounds.bottom -> safeBottom - safeTop
                    region.bottom < bounds.top -> safeBottom - safeTop
                    else -> MathUtil.roundToInt(Math.max(topDiff - safeTop, safeBottom - bottomDiff))
                }
                // Negative results, as when the region extends past both safe edges, are floored
                // at 0 before the update.
                val clamped = Math.max(padding, 0)
                val state2 = handler as PagerState
                state2.update(clamped)
                return Unit
            }
            else -> {
                val holder = subject as TaggedHolder
                val buffer = extra as ByteBuffer
                val bufferInfo = payload as MediaCodec.BufferInfo
                val codecContext = holder.payload as CodecContext
                MathUtil.checkState(codecContext.active)
                try {
                    val encoderHandle = codecContext.extra as MediaEncoder
                    val pts = bufferInfo.presentationTimeUs
                    val size = bufferInfo.size
                    val flags = bufferInfo.flags
                    val sessionConstants = SessionConstants.VALUE
                    // Key-frame (1) and end-of-stream (4) flags carried over
                    val keyFrame = if ((flags and 1) == 1) 1 else 0
                    // Every other flag bit is dropped: flags 5 gives 5, flags 6 gives 4, flags 2
                    // gives 0.
                    val extraFlags = if ((flags and 4) == 4) keyFrame or 4 else keyFrame
                    val frameInfo = FrameInfo(pts, size, extraFlags)
                    encoderHandle.writeSample(offset, buffer, frameInfo)
                } catch (exception: CodecException) {
                    // The codec failure reaches the caller wrapped in a RuntimeException, with the
                    // original exception as its cause.
                    throw RuntimeException(exception)
                }
                return Unit
            }
        }
    }
}
