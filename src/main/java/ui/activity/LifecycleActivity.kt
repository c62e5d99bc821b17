package ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.k_2
import androidx.lifecycle.I_2
import androidx.lifecycle.u_2
import androidx.lifecycle.w_2
import util.MathUtils

/**
 * Base class for activities that keep a [w_2] registry and offer key events
 * to the decor view before the regular dispatch.
 */
abstract class LifecycleActivity() : Activity(), u_2, k_2 {

    val lifecycleRegistry = w_2(this, true)

    /**
     * Offers the shortcut to the decor view first and otherwise falls back to
     * [Activity.dispatchKeyShortcutEvent].
     */
    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        // The decor view gets the shortcut first. A true result ends dispatch before the
        // superclass sees it.
        if (MathUtils.dispatchBeforeHierarchy(window.decorView, event)) {
            return true
        }

        return super.dispatchKeyShortcutEvent(event)
    }

    /**
     * Offers the event to the decor view first and otherwise dispatches it
     * through [MathUtils.dispatchKeyEvent].
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decor = window.decorView
        if (MathUtils.dispatchBeforeHierarchy(decor, event)) {
            return true
        }
        return MathUtils.dispatchKeyEvent(
            this,
            decor,
            this,
            event,
        )
    }

    /** @return The result of [Activity.dispatchKeyEvent] */
    final override fun f(event: KeyEvent): Boolean {
        // This calls the superclass directly. Calling dispatchKeyEvent here would re-enter the
        // override above and recurse without end.
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        I_2.b(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This runs before super.onSaveInstanceState, so the registry call happens before the
        // superclass writes its state.
        lifecycleRegistry.g()
        super.onSaveInstanceState(outState)
    }
}
