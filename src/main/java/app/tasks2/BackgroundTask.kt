/*
 * Runs one of several jobs chosen by kind. These jobs tune performance timeouts from sampled
 * counters, expire idle sessions, refresh layout-bound flags on attached views, log a timeout,
 * record a React marker, throw NullPointerException, or do nothing. Kinds 2 and 3 finish by
 * posting a runnable held in PerfCounters on its handler, after 2 seconds and 10 seconds
 * respectively. The secondary constructors drop their extra arguments.
 */
package app.tasks2

import android.os.Build
import android.os.Handler
import camera.CameraComponent
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import java.util.Date
import java.util.LinkedHashMap
import logging.AppLog
import perf.PerfCounters
import perf.ResourceHandle
import perf.SessionEntry
import perf.SessionRegistry
import perfkeys.PerfKey
import ui.LayoutBoundsFlags
import ui.LayoutView
import ui.ViewPoster

class BackgroundTask(@JvmField val kind: Int) : Runnable {

    private fun noOp() {}

    private fun skip() {}

    override fun run() {
        when (kind) {
            0 -> {}
            1 -> throw NullPointerException()
            2 -> {
                val act = PerfCounters.act
                // getAndSet(0) resets each counter, so one run sees only the samples taken since
                // the previous run.
                val fast = PerfCounters.fastSamples.getAndSet(0).toFloat()
                val slow = PerfCounters.slowSamples.getAndSet(0).toFloat()
                val stalled = PerfCounters.stalledSamples.getAndSet(0).toFloat()
                val total = fast + slow + stalled
                if (total > 0.0f) {
                    val active = fast / total
                    // The adjustments are negated when slow samples exceed 25% or stalled samples
                    // exceed 10%. For example, counts of 70 fast, 30 slow and 0 stalled negate
                    // them. Counts of 99, 1 and 0 apply them unchanged. Counts of 90, 8 and 2
                    // apply nothing, yet still clear the pending map.
                    if (!(slow / total > 0.25f) && !(stalled / total > 0.1f)) {
                        // Apply the pending adjustments only when nearly all samples were fast
                        if (active > 0.98f) {
                            for (e in act.entries) {
                                PerfCounters.adjustTimeout(e.key as PerfKey, (e.value as Number).toInt())
                            }
                        }
                    } else {
                        // Too many slow samples: apply the pending adjustments negated
                        for (e in act.entries) {
                            PerfCounters.adjustTimeout(e.key as PerfKey, -(e.value as Number).toInt())
                        }
                    }
                    // The map is cleared only when samples exist; with zero samples the pending
                    // adjustments are kept for the next run.
                    act.clear()
                }
                (PerfCounters.sub.value as Handler).postDelayed(PerfCounters.step, 2000L)
            }
            3 -> {
                // Close sessions older than 10 seconds
                val date = Date(System.currentTimeMillis() - 10000L)
                val sessions = SessionRegistry.sessions
                synchronized(sessions) {
                    // Expired entries are collected first and removed in a second loop, so the map
                    // is not modified while its entries are being iterated. Both loops run under
                    // the sessions lock.
                    val expired = LinkedHashMap<Any?, Any?>()
                    for (entry in sessions.entries) {
                        if ((entry.value as SessionEntry).lastUsed.compareTo(date) < 0) {
                            expired.put(entry.key, entry.value)
                        }
                    }
                    for (entry in expired.entries) {
                        val session = (entry.value as SessionEntry).session
                        val handles = session.handles
                        for (handle in handles.values) {
                            (handle as ResourceHandle).resource.close()
                        }
                        handles.clear()
                        // Each expired session first has every handle closed, its handle map
                        // emptied and its index reset before the entry is removed.
                        session.currentIndex = -1
                        val registry = SessionRegistry.sessions as MutableMap<Any?, Any?>
                        registry.remove(entry.key)
                    }
                }
                (PerfCounters.sub.value as Handler).postDelayed(PerfCounters.deflate, 10000L)
            }
            4, 5 -> {}
            6 -> throw NullPointerException()
            7 -> AppLog.debug("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms")
            8 -> {
                val views = LayoutView.attachedViews
                synchronized(views) {
                    // Below API 30 the flag is re-read here; newer versions only post a refresh
                    if (Build.VERSION.SDK_INT < 30) {
                        val items = views.content
                        var i = 0
                        val n: Int = views.size
                        while (i < n) {
                            val view = items.get(i) as LayoutView?
                            val last: Boolean = view!!.showLayoutBounds
                            view.showLayoutBounds = LayoutBoundsFlags.readShowLayoutBounds()
                            // On older API levels a view is posted to only when its flag actually
                            // changed. On newer ones every attached view is posted to
                            // unconditionally.
                            if (last != view.showLayoutBounds) {
                                view.post(ViewPoster(view, 2))
                            }
                            i++
                        }
                    } else {
                        val items = views.content
                        var i = 0
                        val n: Int = views.size
                        while (i < n) {
                            val view = items.get(i) as LayoutView?
                            view!!.post(ViewPoster(view, 3))
                            i++
                        }
                    }
                }
            }
            else -> ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END, 1)
        }
    }

    constructor(kind: Int, source: Any?) : this(kind)

    /**
     * Always yields kind 4, which does nothing when run.
     */
    constructor(component: CameraComponent?, set: Set<*>?) : this(4)
}
