package app.ui.descriptors

import callbacks.PairHandler
import state.ComposeState

/**
 * Holds a state whose value is called as a handler chosen by caseIndex; the value must match that
 * case or the cast throws.
 */
class ResumableLambda(
	val lazyFunction: ComposeState,
	val caseIndex: Int,
) {
	// Case 11 passes the first two arguments; every other case passes the first argument, or Unit when there is none.
	suspend operator fun invoke(args: Array<Any?>): Any? {
		return if (caseIndex == 11) {
			(lazyFunction.value as PairHandler)
				.handle(args[0], args[1])
		} else {
			(lazyFunction.value as (suspend (Any?) -> Any?))
				.invoke(if (args.isEmpty()) Unit else args[0])
		}
	}
}
