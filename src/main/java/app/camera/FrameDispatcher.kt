/*
 * FrameDispatcher is one adapter class that implements several callback interfaces; `kind` picks a
 * branch in flushPending and subscribe, and `target` is cast to the type each callback needs. A
 * given instance therefore only works through the interfaces that match its `target`; any other
 * call fails its cast with ClassCastException. Data flows one way, from the callback into
 * `target`'s fields or helpers.
 */
package app.camera

import android.util.Log
import android.view.View
import async.CoroutineBuilders
import async.Deferred
import callbacks.CompletionCallback
import callbacks.FetchPresenceBlock
import capture.ImageCapturer
import checks.ViewCondition
import app.events.NamedProvider
import expo.modules.kotlin.jni.JNINoArgsFunctionBody
import extractor.StreamInfo
import extractor.TimeConverter
import functions.ValueMapper
import futures.Completion
import futures.CompletionAttacher
import jsvalues.JsValueWrapper
import logging.AppLog
import lookup.LongResolver
import presence.PresenceSource
import preview.TextureViewRenderer
import reader.ImageAvailableListener
import reader.ImageReaderSource
import scope.TaskScope
import ui.PendingFlusher
import app.util.SessionConstants
import views.ViewPredicate
import work.WorkItem

class FrameDispatcher(val kind: Int, val target: Any?) : PendingFlusher, JNINoArgsFunctionBody, ValueMapper, CompletionAttacher, TimeConverter, ImageAvailableListener, ViewPredicate {
    /**
     * The argument is cast to Long, so a null or non-Long value throws instead of resolving.
     */
    override fun apply(value: Any?): Any? = (target as LongResolver).resolve(value as Long)

    override fun flushPending(): Boolean =
        when (kind) {
            0 -> {
                val viewHost = target as ToolbarHost
                // A missing flusher counts as nothing rendered, but the pending work item is still
                // finished.
                val wasRendered = viewHost.flusher?.flushPending() ?: false
                val pendingTask = viewHost.pendingTask
                if (pendingTask.pending) {
                    (pendingTask.payload as WorkItem).finish()
                    // Clearing the flag stops a later flush from finishing the same payload a
                    // second time.
                    pendingTask.pending = false
                }
                wasRendered
            }
            else -> {
                // Every kind except 0 ends up here and always reports false.
                ScreenStackHelper.update(target as ScreenStackHelper)
                false
            }
        }

    /**
     * The view argument is ignored; only the target's condition decides.
     */
    override fun checkView(view: View?): Boolean = (target as ViewCondition).isSatisfied()

    override fun onImageAvailable(reader: ImageReaderSource) {
        val owner = target as ImageCapturer
        try {
            val image = reader.acquireLatest()
            // A null result means there is no image, so nothing reaches the consumer.
            if (image != null) {
                owner.consumer.accept(image)
            }
        } catch (ex: IllegalStateException) {
            if (AppLog.isErrorEnabled()) {
                Log.e("CXCP", "Failed to acquire latest image")
            }
        }
    }

    override fun invoke(): Any? =
        JsValueWrapper.wrap(6,(target as NamedProvider).getter.invoke())

    // Converte microssegundos em índice de amostra, limitado ao intervalo válido.
    override fun clampFrameIndex(timeUs: Long): Long {
        val timing = target as StreamInfo
        // Multiplying before dividing keeps precision: 500000 µs at 44100 gives 22050, which is
        // then clamped to the range 0 to sampleCount-1.
        return SessionConstants.constrain(timeUs * timing.sampleRate / 1000000, 0, timing.sampleCount - 1)
    }

    /**
     * Each branch hands the completion on and returns a label string: kind 5 stores it on the
     * renderer, kind 7 attaches it to the job, and any other kind launches a presence fetch.
     */
    override fun subscribe(completion: Completion?) = when (kind) {
        5 -> {
            (target as TextureViewRenderer).frameCompletion.set(completion)
            "textureViewImpl_waitForNextFrame"
        }
        7 -> {
            (target as Deferred).onCompletion(CompletionCallback(17, completion))
            "Job.asListenableFuture"
        }
        else -> {
            val present = target as PresenceSource
            CoroutineBuilders.launch(present.scope as TaskScope, null, null, FetchPresenceBlock(present, completion,null, 2), 3)
            "FetchData for PipeCameraPresence0"
        }
    }
}
