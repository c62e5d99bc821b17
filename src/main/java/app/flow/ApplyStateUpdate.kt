/*
 * Wraps seven untyped values into a deferred action whose invoke chooses one of two paths by kind.
 * With kind 0 it casts the values and copies them onto a c_2 holder, and releases and rebuilds the
 * listener held in m0 only when the target or the label really differed. Any other kind forwards
 * five of the values to a method on an H_2 owner and returns its result.
 */
package app.flow

import G1.c_2
import G1.g_2
import G1.k_2
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import w.G_2
import w.H_2

class ApplyStateUpdate(
    val owner: Any?,
    val tag: Any?,
    val target: Any?,
    val label: Serializable?,
    val pending: Any?,
    val values: Any?,
    val kind: Int
) : Cd.a_2 {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val holder = owner as c_2
                val key = tag as k_2
                val newTarget = target as g_2
                val newLabel = label as String?
                @Suppress("UNCHECKED_CAST")
                val secondary = values as Array<Any?>
                var changed = false
                // The target is compared by reference, so an equal but distinct object still
                // counts as changed; the label is compared with equals, so two equal strings leave
                // changed false.
                if (holder.y !== newTarget) {
                    holder.y = newTarget
                    changed = true
                }
                if (holder.X != newLabel) {
                    holder.X = newLabel
                    changed = true
                }
                // x, Y and Z are overwritten on every call and never set changed, so updating only
                // these never re-registers the listener.
                holder.x = key
                holder.Y = pending
                holder.Z = secondary
                val listener = holder.m0
                // Re-register the entry when the target or the label changed.
                if (listener != null) {
                    if (changed) {
                        (listener as A2.n_2).z()
                        // m0 is cleared after z() and before a(), so the old listener is no longer
                        // stored when a() runs.
                        holder.m0 = null
                        holder.a()
                    }
                }
                Unit
            }

            else -> {
                (owner as H_2).a(
                    tag as G_2,
                    target as ArrayList<*>,
                    label as LinkedHashMap<*, *>,
                    pending as List<*>,
                    values as ArrayList<*>
                )
            }
        }
    }
}
