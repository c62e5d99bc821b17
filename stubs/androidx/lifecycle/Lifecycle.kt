// Stand-in for AndroidX Lifecycle (renamed): the owner marker, the registry and ReportFragment's injection.
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.WeakHashMap

/** LifecycleOwner; g() is getLifecycle. */
interface u_2 {
    fun g(): w_2? = w_2.registries[this]
}

/** LifecycleRegistry: the owner's current state, moved by the activity's lifecycle callbacks. */
class w_2(owner: Any, enforceMainThread: Boolean) {
    enum class State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    /**
     * Set with no thread check, even when enforceMainThread is true; LifecycleRegistry then
     * requires the main thread.
     */
    var currentState = State.INITIALIZED

    init {
        registries[owner] = this
    }

    /** addObserver (observers are not kept here). */
    fun a(observer: Any) {
    }

    /** markState(CREATED), as before the owner saves its state. */
    fun g() {
        currentState = State.CREATED
    }

    companion object {
        internal val registries = WeakHashMap<Any, w_2>()
    }
}

/** ReportFragment. */
object I_2 {
    /** injectIfNeededIn: the activity's lifecycle callbacks drive its registry. */
    @JvmStatic
    fun b(activity: Activity) {
        // If no registry exists yet for the activity, this does nothing; ReportFragment dispatches
        // to any activity that is a LifecycleOwner.
        val registry = w_2.registries[activity] ?: return
        activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) {}
            override fun onActivityPostCreated(a: Activity, state: Bundle?) = move(a, w_2.State.CREATED)
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityPostStarted(a: Activity) = move(a, w_2.State.STARTED)
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPostResumed(a: Activity) = move(a, w_2.State.RESUMED)
            override fun onActivityPrePaused(a: Activity) = move(a, w_2.State.STARTED)
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityPreStopped(a: Activity) = move(a, w_2.State.CREATED)
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityPreDestroyed(a: Activity) = move(a, w_2.State.DESTROYED)
            override fun onActivityDestroyed(a: Activity) {}

            // Sets the state directly and notifies no observer, where LifecycleRegistry moves
            // through each state in turn and dispatches events.
            private fun move(a: Activity, state: w_2.State) {
                if (a === activity) registry.currentState = state
            }
        })
    }
}

/** Lifecycle under its own name: the current state and its observers. */
abstract class Lifecycle {
    enum class State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    enum class Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    abstract val currentState: State

    abstract fun addObserver(observer: Any)
}

/** LifecycleOwner under its own name. */
interface LifecycleOwner {
    val lifecycle: Lifecycle
}

/** Lifecycle.State (renamed). */
enum class o_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A lifecycle whose current state is d. */
class LifecycleStateHolder(@JvmField var d: o_2)
