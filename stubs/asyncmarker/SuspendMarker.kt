// Stand-in for Kotlin's COROUTINE_SUSPENDED marker under a renamed holder.
package asyncmarker

object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
