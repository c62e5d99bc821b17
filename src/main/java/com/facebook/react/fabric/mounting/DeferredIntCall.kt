/*
 * Lets a call that takes two ints and two references be queued as a Runnable. A secondary
 * constructor stores its opcode together with the values, and run later casts the references back
 * and forwards everything to the matching static target.
 */
package com.facebook.react.fabric.mounting

import android.view.ViewGroup
import com.facebook.react.modules.toast.ToastModule
import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import kotlin.jvm.internal.Ref.IntRef

// Deferred call with two int arguments and two references; the opcode selects the target.
class DeferredIntCall private constructor(
	@JvmField val opcode: Int,
	@JvmField val first: Int,
	@JvmField val second: Int,
	@JvmField val firstRef: Any?,
	@JvmField val secondRef: Any?,
): Runnable {
	/**
	 * The argument order here is fixed per opcode and differs from the constructor order each
	 * target call expects.
	 */
	override fun run() {
		// The primary constructor is private, so the opcode is always 0, 1 or 2, and the else
		// branch handles exactly the toast call.
		when (opcode) {
			0 -> SurfaceMountingManager.d(first, second, firstRef as IntRef, secondRef as ViewGroup)
			1 -> PseudoSelectorManager.h(firstRef as PseudoSelectorManager, first, second, secondRef as PseudoSelectorCallback)
			else -> ToastModule.b(firstRef as ToastModule, secondRef as String, first, second)
		}
	}

	/**
	 * Each constructor fixes the opcode, so the casts in run always match the types this instance
	 * was built with.
	 */
	constructor(first: Int, second: Int, firstRef: IntRef, secondRef: ViewGroup): this(0, first, second, firstRef, secondRef)

	/**
	 * The manager reference also goes first in the target call, ahead of both ints.
	 */
	constructor(firstRef: PseudoSelectorManager, first: Int, second: Int, secondRef: PseudoSelectorCallback): this(1, first, second, firstRef, secondRef)

	constructor(firstRef: ToastModule, secondRef: String, first: Int, second: Int): this(2, first, second, firstRef, secondRef)
}
