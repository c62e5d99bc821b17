/*
 * Measures children for one of two layouts chosen by kind. In the slider case, the thumb child is
 * measured first, and its width or height feeds into the constraints used to measure the track.
 * The track size, thumb size, orientation t0 and fraction c() then fix the layout size and both
 * offsets. Width and height are written back into the state before the result is returned.
 */
package playback.sync

import I0.K0_2
import app.ui.descriptors.ActionRouter
import i2.S_2
import i2.T_2
import i2.U_2
import i2.V_2
import i2.k0_2
import app.config.defaults.B6
import app.config.defaults.P6_2
import app.config.defaults.S6_2
import app.config.defaults.T6

// kind 0 fills the incoming maximum size; any other kind measures a slider whose state is held in [state].
class SliderMeasurePolicy(val kind: Int, val state: Any?) : T_2 {
	override fun c(scope: V_2, measurables: List<S_2>, constraints: Long): U_2 {
		when (kind){
			0->{
				val width: Int = H2.a_2.i(constraints)
				val height: Int = H2.a_2.h(constraints)
				return scope.A(
					width,
					height,
					pd.v_2.x,
					ActionRouter(9, measurables, this)
				)
			}
			else ->{
				// Any kind other than 0 needs state to be a T6, or this cast throws
				// ClassCastException.
				val state = this.state as T6
				// first throws NoSuchElementException if no child is tagged B6.THUMB; the same
				// holds for B6.TRACK below.
				val thumbPlaceable: k0_2 = measurables.first { it: S_2 -> i2.C_2.h(it) === B6.THUMB }.v(constraints)
				val sliderPlaceable: k0_2 = measurables.first { it: S_2 -> i2.C_2.h(it) === B6.TRACK }.v(
					H2.a_2.b(
						H2.b_2.j(
							if (state.t0 === K0_2.Vertical) 0 else 0 - thumbPlaceable.x,
							if (state.t0 === K0_2.Vertical) 0 - thumbPlaceable.y else 0,
							if (state.t0 === K0_2.Vertical) 1 else 2,
							constraints
						), 0, 0, 0, 0, if (state.t0 === K0_2.Vertical) 14 else 11
					)
				)
				// Passed to P6_2 as the holder itself rather than as a plain Int.
				val thumbOffsetY = kotlin.jvm.internal.Ref.IntRef()
				// True only when stepped (x > 0) and c() equals one of the two pd.l values derived
				// from n0; such thumbs skip the inset.
				val coercedInactiveRatio =
					(if (state.x > 0 && (state.c() == pd.l.m0(state.n0) || state.c() == pd.l.x0(
							state.n0
						))
					) 1 else 0) != 0
				// An Integer.MIN_VALUE result falls back to 0, which makes the inset formula equal
				// the plain one.
				val trackStart = sliderPlaceable.Q(S6_2.g)
					.takeIf { it != Integer.MIN_VALUE } ?: 0
				val width: Int
				val height: Int
				val trackOffsetX: Int
				val trackOffsetY: Int
				val thumbOffsetX: Int
				if (state.t0 === K0_2.Vertical) {
					width = Math.max(sliderPlaceable.x, thumbPlaceable.x)
					// Example: a track 200 tall, an inset of 10 and c() of 0.5 give 10 +
					// Ed.a_2.P(180 * 0.5).
					height = sliderPlaceable.y + thumbPlaceable.y
					trackOffsetX = (width - sliderPlaceable.x) / 2
					trackOffsetY = thumbPlaceable.y / 2
					thumbOffsetX = (width - thumbPlaceable.x) / 2
					// With steps, a thumb away from both ends is placed inside the alignment-line inset.
					var thumbPos = (
						if (state.x <= 0 || coercedInactiveRatio) Ed.a_2.P(
							sliderPlaceable.y * state.c()
						) else
							trackStart + Ed.a_2.P(
							(sliderPlaceable.y - trackStart * 2) * state.c()
						))
					// Mirrors the position along the track, so 30 on a 200-tall track becomes 170.
					if (state.u0) {
						thumbPos = sliderPlaceable.y - thumbPos
					}
					thumbOffsetY.element = thumbPos
				}
				else {
					width = sliderPlaceable.x + thumbPlaceable.x
					height = Math.max(sliderPlaceable.y, thumbPlaceable.y)
					trackOffsetX = thumbPlaceable.x / 2
					// Track is centered vertically.
					trackOffsetY = (height - sliderPlaceable.y) / 2
					// Same inset placement as the vertical case, along the horizontal axis.
					thumbOffsetX = (
						if ((state.x <= 0 || coercedInactiveRatio)) Ed.a_2.P(
							sliderPlaceable.x * state.c()
						) else
							trackStart + Ed.a_2.P(
							(sliderPlaceable.x - trackStart * 2) * state.c()
						))
					// Thumb is centered vertically.
					thumbOffsetY.element = (height - thumbPlaceable.y) / 2
				}

				// Runs on every measure pass, so o0 and p0 always hold the latest size.
				state.o0.i(width)
				state.p0.i(height)

				return scope.A(
					width,
					height,
					pd.v_2.x, P6_2(sliderPlaceable, trackOffsetX, trackOffsetY, thumbPlaceable, thumbOffsetX,
					thumbOffsetY)
				)
			}
		}
	}
}
