/*
 * Stands in for many small two-argument lambdas in one class: the opcode picks the body, and each
 * body casts p1 and p2 to the types it needs. The bodies fall into groups. Composable bodies take
 * a scope and an int of flags and return Unit. Savers turn a state object into a list of values
 * for a SaveScope. Line queries read from a LineLayout, and two bodies fold over context elements.
 * The caller must match the opcode to its arguments, since a mismatch surfaces as a cast failure
 * inside invoke.
 */
package com.swmansion.reanimated.pseudoSelectors

import android.view.MotionEvent
import android.view.ViewGroup
import context.CombinedContext
import context.ContextElement
import context.ContextInterceptor
import context.EmptyContext
import context.ExecutionContext
import context.InterceptorKey
import insets.InsetsAccess
import insets.InsetsHolder
import insets.LimitedInsets
import kotlin.jvm.functions.Function2
import lang.Unit
import layout.LineLayout
import material.BarDefaults
import material.CollapsingBarStateImpl
import material.DismissState
import material.InsetsDefaults
import material.MaterialSlots
import material.SliderState
import math.MathUtils
import pager.PageState
import pager.PageStateHolder
import runtime.ComposeScope
import runtime.ComposeScopeImpl
import runtime.FloatState
import runtime.IntState
import saving.SaveScope
import scroll.ScrollOffsetState
import text.AnnotatedText
import text.TextSavers

// Two-argument function whose body is selected by the opcode.
class OpcodeFunction2(@JvmField val opcode: Int): Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val unit = Unit.INSTANCE
		// z starts false on every call and is set only by the flag checks, so one call's value
		// never carries into the next.
		var z = false
		return when (opcode) {
			0 -> TouchHoverCoordinator.a(p1 as ViewGroup, p2 as MotionEvent)
			1, 2, 3, 4, 5, 6 -> {
				p1 as ComposeScope
				// Example: i = 6 has low bits 2 and calls shouldRun(0, false), while i = 5 has low
				// bits 1 and calls shouldRun(1, true).
				val i = p2 as Int
				// z is true unless the low two bits equal 2: flags 2 give false, while 3 or 0 give
				// true. Bit 0 is passed as the first argument.
				if (i and 3 != 2) z = true
				// When shouldRun declines, the rest of the scope is skipped and Unit is still
				// returned.
				if (!(p1 as ComposeScopeImpl).shouldRun(i and 1, z)) p1.skipRemaining()
				unit
			}
			7 -> {
				val it = p1 as ComposeScope
				val i = p2 as Int
				if (i and 3 != 2) z = true
				// The default slot content is emitted only when shouldRun agrees; Unit is returned
				// on both paths.
				if ((it as ComposeScopeImpl).shouldRun(i and 1, z)) {
					MaterialSlots.defaultContent.invoke(it, 6)
				} else {
					it.skipRemaining()
				}
				unit
			}
			8 -> {
				val scope = p1 as SaveScope
				val state = p2 as CollapsingBarStateImpl
				// The floats are saved in the order limit, offset, content offset, so whatever
				// restores them must read the same positions.
				listOf<Float>(state.heightOffsetLimit.floatValue(), state.heightOffset.floatValue(), state.contentOffset.floatValue())
			}
			9 -> {
				val animationId = p1 as ComposeScope
				val i = p2 as Int
				animationId as ComposeScopeImpl
				// This begin/end pair uses a fixed key and must stay balanced, with nothing
				// returned between them.
				animationId.beginGroup(-511854661)
				val defaults = InsetsDefaults.INSTANCE
				val holders = InsetsHolder.viewHolders
				// The system bar insets are wrapped together with the value 48.
				val item = LimitedInsets(InsetsAccess.current(animationId).systemBars, 48)
				animationId.endGroup(false)
				item
			}
			// Opcodes 10 to 13 and 17 to 20 make the same four line queries under different
			// numbers.
			10 -> (p1 as LineLayout).lineStart(p2 as Int)
			11 -> (p1 as LineLayout).lineEnd(p2 as Int)
			12 -> (p1 as LineLayout).lineTop(p2 as Int)
			13 -> (p1 as LineLayout).lineBottom(p2 as Int)
			14 -> {
				val it = p1 as ComposeScope
				val i2 = p2 as Int
				it as ComposeScopeImpl
				// Same begin/end shape as opcode 9 but with its own key, and the system bar insets
				// are returned without the LimitedInsets wrapper.
				it.beginGroup(-2028768625)
				val defaults = BarDefaults.INSTANCE
				val holders = InsetsHolder.viewHolders
				val item = InsetsAccess.current(it).systemBars
				it.endGroup(false)
				item
			}
			15 -> {
				val f2 = p1 as SaveScope
				val p5 = p2 as SliderState
				// The position is clamped to 0..1 before saving, so a stored 1.3 becomes 1.0; the
				// current value is saved unclamped.
				listOf<Float>(p5.currentValue(), MathUtils.clamp((p5.positionState.current() as Number).toFloat(), 0.0f, 1.0f))
			}
			16 -> {
				p1 as SaveScope
				(p2 as DismissState).snapshot()
			}
			17 -> (p1 as LineLayout).lineBottom(p2 as Int)
			18 -> (p1 as LineLayout).lineEnd(p2 as Int)
			19 -> (p1 as LineLayout).lineStart(p2 as Int)
			20 -> (p1 as LineLayout).lineTop(p2 as Int)
			21 -> {
				p1 as SaveScope
				val state = p2 as PageState
				// The page offset is clamped to -0.5..0.5, for example 0.8 saves as 0.5; opcode 22
				// saves its offset unclamped.
				listOf<Any?>((state.position.pageIndex as IntState).intValue(), MathUtils.clamp((state.position.pageOffset as FloatState).floatValue(), -0.5f, 0.5f), state.pageCountState.getValue())
			}
			22 -> {
				val f2 = p1 as SaveScope
				val holder = p2 as PageStateHolder
				// Unlike 21, the state is reached through the holder, and the page count comes
				// from pageCount().
				listOf<Any?>((holder.state.position.pageIndex as IntState).intValue(), (holder.state.position.pageOffset as FloatState).floatValue(), holder.state.pageCount())
			}
			23, 25, 26 -> {
				p1 as ComposeScope
				val i3 = p2 as Int
				if (i3 and 3 != 2) z = true
				// This is the same flag check as opcodes 1 to 6, so a declined run skips the rest
				// of the scope.
				if (!(p1 as ComposeScopeImpl).shouldRun(i3 and 1, z)) p1.skipRemaining()
				unit
			}
			24 -> {
				// A single Float is returned rather than a list.
				p1 as SaveScope
				(p2 as ScrollOffsetState).offset.current() as Float
			}
			27 -> {
				// Folding elements A and then B from an empty string gives "A" and then "A, B".
				val type = p1 as String
				val elem = p2 as ContextElement
				// An empty accumulator yields the element alone; otherwise the element is appended
				// after ", ".
				if (type.length == 0) elem.toString() else "$type, $elem"
			}
			28 -> {
				p1 as ExecutionContext
				val element = p2 as ContextElement
				var plus: ExecutionContext = element
				// Any element with the same key is removed first, so a duplicate key is replaced,
				// not stacked.
				val key = p1.without(element.getKey())
				// When removing the key leaves nothing, the new element alone is the result.
				if (key !== EmptyContext.INSTANCE) {
					// Keep the interceptor outermost so it is found first
					val ctor = InterceptorKey.INSTANCE
					plus = when (val interceptor = key.lookup(ctor) as ContextInterceptor?) {
						null -> CombinedContext(element, key)
						else -> {
							val contextMinusKey = key.without(ctor)
							// When only the interceptor remains, the result is the interceptor
							// followed by the new element.
							if (contextMinusKey === EmptyContext.INSTANCE) {
								CombinedContext(interceptor, plus)
							} else {
								CombinedContext(interceptor, CombinedContext(element, contextMinusKey))
							}
						}
					}
				}
				plus
			}
			else -> {
				// Every opcode above 28 lands here.
				val scope = p1 as SaveScope
				val annotated = p2 as AnnotatedText
				// The plain content is saved together with the annotations encoded by their own
				// saver in the same scope.
				arrayListOf<Any?>(annotated.content, TextSavers.save(annotated.annotations, TextSavers.annotationsSaver, scope))
			}
		}
	}
}
