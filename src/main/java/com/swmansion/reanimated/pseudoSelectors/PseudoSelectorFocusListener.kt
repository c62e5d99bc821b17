/*
 * Forwards every global focus change in a view tree to PseudoSelectorManager.j, together with the
 * predicate, BooleanRef and callback fixed at construction.
 */
package com.swmansion.reanimated.pseudoSelectors

import android.view.View
import android.view.ViewTreeObserver
import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * The same BooleanRef object goes to every call, so a value set during one focus change is seen by
 * the next.
 */
class PseudoSelectorFocusListener(
	@JvmField val predicate: Function1<*, *>,
	@JvmField val scope: BooleanRef,
	@JvmField val callback: PseudoSelectorCallback,
): ViewTreeObserver.OnGlobalFocusChangeListener {
	/**
	 * Both views are forwarded as given; either may be null when focus enters or leaves the tree.
	 */
	override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
		PseudoSelectorManager.j(predicate, scope, callback, oldFocus, newFocus)
	}
}
