/*
 * Runs one of ten three-argument callbacks chosen by switchId, with the two constructor fields
 * holding the values each body captured. Bodies 0 and 4 act directly: 0 puts a resolved typeface
 * span on a Spannable, and 4 passes a failure on to UndeliveredCallbacks. Body 2 picks a pager
 * settle target from the fling velocity and the current page offset. Body 7 measures and places
 * one child. Bodies 1, 3, 5, 6, 8 and the default run inside a UiComposerImpl. Each of these keeps
 * its objects in remembered slots, building one only when its slot reads ComposerMarkers.EMPTY or
 * a watched input has changed.
 */
package app.compose.text

import animation.AnimatedValue

import builders.BuildTarget
import builders.ContentBuilder

import callbacks.Producer
import callbacks.TriFunction

import channels.UndeliveredCallbacks

import composables.ContentLambda

import coroutinecontext.ExecContext

import coroutinescope.TaskScope

import disposal.DisposeCallback

import dragthresholds.DragThresholds

import focus.FocusHandle

import focusing.FocusTask

import followers.FollowJob

import fonts.ResolvedType
import fonts.TypeResolver
import fonts.TypeWeight

import fontstate.TypefaceTracker

import geometry.PackedOffset

import gestures.AxisOrientation
import gestures.OffsetPlacementBlock

import keys.InputKey

import layouts.ColumnContentScope
import layouts.RowContentScope

import locals.InputController
import locals.LocalKeys

import material.AnchorImpl
import material.Dividers
import material.ItemColors
import material.PositionedItem
import material.SheetPosition
import material.SheetStateHolder
import material.SheetSyncTask
import material.SidePosition

import measure.ChildMeasurable
import measure.MeasuringScope

import modifiers.EmptyModifier
import modifiers.UiModifier

import offsetanimation.AnimatedOffsetReader
import offsetanimation.OffsetAnimationDefaults

import pager.PagerStateHost
import pager.PagerThresholds

import paging.PagerMath

import paragraph.ParagraphFonts
import paragraph.ParagraphHost

import pointer.PointerInputModifiers

import pointerinput.PointerCallbacks
import pointerinput.PointerHandlerImpl

import runtime.ComposerMarkers
import runtime.Effects
import runtime.MutableHolder
import runtime.ReadableHolder
import runtime.UiComposer
import runtime.UiComposerImpl

import sheetui.SheetContentScope

import spans.StyledSpan

import styles.SpanStyleData

import units.LayoutDir
import units.SizeConstraints

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min

/**
 * Merged three-argument callbacks; [switchId] selects which body runs.
 */
class SwitchedTextLambda(
    @JvmField val switchId: Int,
    @JvmField val state: Any?,
    @JvmField val radiusSpan: Any?
) : TriFunction {

    /**
     * Every argument arrives untyped, and each branch casts state, radiusSpan and p1 to p3 to the
     * types it expects, so a wrong type throws ClassCastException. Branch 2 returns a Float, 3 and
     * 5 return a modifier, 7 returns the layout result, and the others return Unit.
     */
    override fun apply(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (switchId) {
            0 -> {
                // Branch 0 takes the span style as p1 and the character range as p2 and p3.
                val spannedString = state as Spannable
                val sourceSpan = radiusSpan as ParagraphHost

                val spanStart = p2 as Int
                val spanEnd = p3 as Int

                val spanStyle = p1 as SpanStyleData

                val fontSize = spanStyle.fontFamily
                // Missing style fields fall back to TypeWeight.NORMAL, style 0 and synthesis 65535
                // before the resolver is called.
                val inherit = spanStyle.fontWeight ?: TypeWeight.NORMAL
                val fontSettings = spanStyle.fontStyle?.value ?: 0
                val italicSettings = spanStyle.fontSynthesis?.value ?: 65535

                val sourceSpanActual = sourceSpan.paragraph as ParagraphFonts

                val resolvedAsync = (sourceSpanActual.fontResolver as TypeResolver).resolve(
                    fontSize,
                    inherit,
                    fontSettings,
                    italicSettings
                )

                val resolved: Typeface
                // A result that is not yet a ResolvedType is wrapped in a TypefaceTracker that
                // links to the previous tracker and is stored back on the paragraph fonts, so the
                // trackers form a chain; its current typeface is used for now.
                if (resolvedAsync !is ResolvedType) {
                    val tracker = TypefaceTracker(resolvedAsync, sourceSpanActual.typefaceTracker)
                    sourceSpanActual.typefaceTracker = tracker
                    resolved = tracker.typeface as Typeface
                } else {
                    resolved = resolvedAsync.value as Typeface
                }
                // The span covers spanStart up to spanEnd and is set with flag value 33.
                spannedString.setSpan(
                    StyledSpan(1, resolved),
                    spanStart,
                    spanEnd,
                    33
                )

                return Unit
            }

            1 -> {
                val content = state as Function1<Any?, Any?>
                val target = radiusSpan as BuildTarget
                val scope = p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val bits = p3 as Int
                // changed is false only when bit 4 is set and bit 0 is clear: bits 16 gives false,
                // while 17 or 0 give true.
                val changed = (bits and 0x11) != 16
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(bits and 1, changed)) {
                    // The ContentBuilder is created on the first run and reused on later runs.
                    var cached = composerImpl.rememberedValue()
                    if (cached === ComposerMarkers.EMPTY) {
                        cached = ContentBuilder()
                        composerImpl.updateRememberedValue(cached)
                    }
                    val builder = cached as ContentBuilder
                    // Clearing before content runs stops entries from earlier runs from piling up
                    // in the reused builder.
                    builder.entries.clear()
                    content.invoke(builder)
                    builder.emit(target, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val anchoredDraggableState = state as PagerStateHost
                val layoutDirection = radiusSpan as LayoutDir
                // Branch 2 returns either lowerBound or upperBound as the settle target.
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                var forward = PagerMath.isForward(anchoredDraggableState, velocity)
                val orientation = anchoredDraggableState.getLayoutInfo().orientation
                var direction = 0
                // For a horizontal layout that is not left-to-right, the forward sense is
                // inverted.
                if (orientation != AxisOrientation.Vertical && layoutDirection != LayoutDir.Ltr) {
                    forward = !forward
                }
                val pageSize = anchoredDraggableState.getPageSize()
                val offset: Float
                // With a page size of 0 the offset is forced to 0 to avoid dividing by zero.
                if (pageSize == 0) {
                    offset = 0f
                } else {
                    offset = PagerMath.currentOffset(anchoredDraggableState) / pageSize
                }
                // fraction is the part of the page offset past the whole page: an offset of 2.7
                // gives 0.7, and -1.3 gives -0.3.
                val fraction = offset - offset.toInt()
                val density = anchoredDraggableState.density
                // A speed at or above the velocity threshold (converted to pixels) sets direction
                // to 1 for positive velocity or 2 otherwise; a slower fling leaves it at 0.
                if (!(abs(velocity) < density.toPx(DragThresholds.velocityThreshold))) {
                    direction = if (velocity > 0f) 1 else 2
                }
                if (direction == 0) {
                    // With a slow fling the target is upperBound when the fraction is past half
                    // and forward is true. Otherwise, when the offset has reached min(snap
                    // distance, half a page) divided by the page size, the target is upperBound if
                    // forward is false. Failing both, it is upperBound when |lowerBound| is at
                    // least |upperBound|. Example: fraction 0.7 with forward true returns
                    // upperBound.
                    if (if (abs(fraction) > 0.5f) forward
                        else if (abs(offset) >= abs(min(anchoredDraggableState.density.toPx(PagerThresholds.snapDistance), anchoredDraggableState.getPageSize() / 2f) / anchoredDraggableState.getPageSize())) !forward
                        else !(abs(lowerBound) < abs(upperBound))
                    ) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0f
                    }
                } else {
                    lowerBound = upperBound
                }
                return lowerBound
            }

            3 -> {
                // Branch 3 builds a pointer-input modifier on EmptyModifier inside its own replace
                // group.
                val callbacks = state as PointerCallbacks
                val key = radiusSpan as InputKey
                p1 as UiModifier
                val composer = p2 as UiComposer
                p3 as Int
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(-102778667)
                var cachedScope = composerImpl.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                if (cachedScope === empty) {
                    cachedScope = Effects.createScope(composerImpl)
                    composerImpl.updateRememberedValue(cachedScope)
                }
                val taskScope = cachedScope as TaskScope
                var cachedHolder = composerImpl.rememberedValue()
                if (cachedHolder === empty) {
                    // The shared holder starts as null and is handed to both the dispose callback
                    // and the handler.
                    cachedHolder = Effects.mutableHolderOf(null)
                    composerImpl.updateRememberedValue(cachedHolder)
                }
                val holder = cachedHolder as MutableHolder
                val latestCallbacks = Effects.rememberLatest(callbacks, composerImpl)
                val keyChanged = composerImpl.changed(key)
                var cachedDispose = composerImpl.rememberedValue()
                // The dispose callback is rebuilt whenever key changes, and disposableEffect is
                // keyed on that same key.
                if (keyChanged || cachedDispose === empty) {
                    cachedDispose = DisposeCallback(10, holder, key)
                    composerImpl.updateRememberedValue(cachedDispose)
                }
                Effects.disposableEffect(key, cachedDispose as Function1<Any?, Any?>, composerImpl)
                // The handler is rebuilt when the task scope instance, the key or the
                // latest-callbacks value changes, so it always captures current values.
                val handlerChanged = composerImpl.changedInstance(taskScope) or composerImpl.changed(key) or composerImpl.changed(latestCallbacks)
                var cachedHandler = composerImpl.rememberedValue()
                if (handlerChanged || cachedHandler === empty) {
                    cachedHandler = PointerHandlerImpl(taskScope, holder, key, latestCallbacks)
                    composerImpl.updateRememberedValue(cachedHandler)
                }
                val handler = cachedHandler as PointerInputEventHandler
                val result = PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, key, handler)
                composerImpl.endReplaceGroup(false)
                return result
            }

            4 -> {
                // Branch 4 passes the callback, radiusSpan and the execution context from p3 to
                // deliverFailure; p1 is only cast.
                val callback = state as Function1<Any?, Any?>
                val cause = p1 as Throwable?
                val context = p3 as ExecContext
                UndeliveredCallbacks.deliverFailure(callback, radiusSpan, context)
                return Unit
            }

            5 -> {
                // Branch 5 makes an animated offset follow a derived value and hands a reader of
                // it to factory.
                val source = state as Producer
                val factory = radiusSpan as Function1<Any?, Any?>
                p1 as UiModifier
                val composer = p2 as UiComposer
                p3 as Int
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(759876635)
                var cachedDerived = composerImpl.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                if (cachedDerived === empty) {
                    cachedDerived = Effects.derivedOf(source)
                    composerImpl.updateRememberedValue(cachedDerived)
                }
                val derived = cachedDerived as ReadableHolder
                var cachedAnimation = composerImpl.rememberedValue()
                // The animation starts at the derived value's packed offset when first created,
                // with the default converter and visibility threshold.
                if (cachedAnimation === empty) {
                    val packed = (derived.value as PackedOffset).packedValue
                    val initial = PackedOffset(packed)
                    val converter = OffsetAnimationDefaults.converter
                    val threshold = OffsetAnimationDefaults.threshold
                    val visibilityThreshold = PackedOffset(threshold)
                    cachedAnimation = AnimatedValue(initial, converter, visibilityThreshold, 8)
                    composerImpl.updateRememberedValue(cachedAnimation)
                }
                val animatable = cachedAnimation as AnimatedValue
                val animatableChanged = composerImpl.changedInstance(animatable)
                var cachedJob = composerImpl.rememberedValue()
                // The follow job is rebuilt only if the animatable instance changes, and
                // launchedEffect is keyed on Unit.
                if (animatableChanged || cachedJob === empty) {
                    cachedJob = FollowJob(derived, animatable, null, 5)
                    composerImpl.updateRememberedValue(cachedJob)
                }
                Effects.launchedEffect(Unit, cachedJob as Function2<Any?, Any?, Any?>, composerImpl)
                val animState = animatable.state
                val stateChanged = composerImpl.changed(animState)
                var cachedReader = composerImpl.rememberedValue()
                // The reader is rebuilt whenever the animation state object changes, and factory
                // turns it into the returned modifier.
                if (stateChanged || cachedReader === empty) {
                    cachedReader = AnimatedOffsetReader(animState, 0)
                    composerImpl.updateRememberedValue(cachedReader)
                }
                val result = factory.invoke(cachedReader as Producer) as UiModifier
                composerImpl.endReplaceGroup(false)
                return result
            }

            6 -> {
                // Branch 6 runs content with the layout-direction local set to state, unless the
                // composer skips the group.
                val direction = state as LayoutDir
                val content = radiusSpan as ContentLambda
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val bits = p3 as Int
                val changed = (bits and 0x11) != 16
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(bits and 1, changed)) {
                    Effects.provideLocals(LocalKeys.layoutDirection.provides(direction), content, composer, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                // Branch 7 is a measure block; it also writes whether the layout is right-to-left
                // into the shared BooleanRef.
                val isRtl = state as Ref.BooleanRef
                val item = radiusSpan as PositionedItem
                val scope = p1 as MeasuringScope
                val measurable = p2 as ChildMeasurable
                val constraints = p3 as SizeConstraints
                isRtl.element = scope.layoutDirection == LayoutDir.Rtl
                val placeable = measurable.measure(constraints.packed)
                val list = listOf(SidePosition(2), SidePosition(3))
                val position = item.position
                val anchor = item.anchor
                // The anchor offset is negated only for positions 2 or 3 in right-to-left layout:
                // an offset of 40 at position 2 in RTL becomes -40.
                val offset = if (list.contains(SidePosition(position)) && isRtl.element) -(anchor as AnchorImpl).offset.currentValue() else (anchor as AnchorImpl).offset.currentValue()
                val width = placeable.width
                val height = placeable.height
                val placementBlock = OffsetPlacementBlock(item, placeable, offset, 3)
                return scope.layout(width, height, emptyMap(), placementBlock)
            }

            8 -> {
                // Branch 8 renders sheet content and starts its focus and sheet-sync effects.
                val content = state as ContentLambda
                val sheetState = radiusSpan as SheetStateHolder
                val scope = p1 as SheetContentScope
                val composer = p2 as UiComposer
                var bits = p3 as Int
                // When neither bit 1 nor bit 2 is set, the scope's change state is added: 4 if
                // changed, else 2. Bit 3 chooses an instance comparison instead of an equality
                // one.
                if ((bits and 6) == 0) {
                    bits = bits or (if (if ((bits and 8) == 0) (composer as UiComposerImpl).changed(scope) else (composer as UiComposerImpl).changedInstance(scope)) 4 else 2)
                }
                // changed is false only when bits 1 and 4 are set and bit 0 is clear, e.g. bits
                // 18.
                val changed = (bits and 0x13) != 18
                val composerImpl = composer as UiComposerImpl
                val execute = composerImpl.shouldExecute(bits and 1, changed)
                val unit = Unit
                if (execute) {
                    var cachedFocus = composerImpl.rememberedValue()
                    val empty = ComposerMarkers.EMPTY
                    if (cachedFocus === empty) {
                        cachedFocus = FocusHandle()
                        composerImpl.updateRememberedValue(cachedFocus)
                    }
                    val focusHandle = cachedFocus as FocusHandle
                    // The flags passed on shift the caller's bits left by 3, keep the 0x70 range
                    // and add 6: bits 4 gives 32 or 6 = 38.
                    content.renderWithExtra(focusHandle, scope, composer, (bits shl 3) and 0x70 or 6)
                    var cachedFocusTask = composerImpl.rememberedValue()
                    if (cachedFocusTask === empty) {
                        cachedFocusTask = FocusTask(focusHandle, null, 3)
                        composerImpl.updateRememberedValue(cachedFocusTask)
                    }
                    // The focus task is keyed on Unit, so it is launched once per entry into
                    // composition.
                    Effects.launchedEffect(unit, cachedFocusTask as Function2<Any?, Any?, Any?>, composer)
                    val controller = composerImpl.consume(LocalKeys.inputController) as InputController
                    // The target is Expanded only when progress is exactly 1.0; any other value
                    // counts as Collapsed.
                    val target = if ((sheetState.anchored.progress.value as Number).toFloat() == 1.0f) SheetPosition.Expanded else SheetPosition.Collapsed
                    val syncChanged = composerImpl.changed(sheetState) or composerImpl.changed(controller)
                    var cachedSync = composerImpl.rememberedValue()
                    // The sync task is rebuilt when sheetState or the input controller changes.
                    if (syncChanged || cachedSync === empty) {
                        cachedSync = SheetSyncTask(sheetState, controller, null, 0)
                        composerImpl.updateRememberedValue(cachedSync)
                    }
                    // Keying the effect on target restarts the sync task each time the sheet flips
                    // between Expanded and Collapsed.
                    Effects.launchedEffect(target, cachedSync as Function2<Any?, Any?, Any?>, composer)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                // The default branch draws a horizontal divider in the item's divider color above
                // the content.
                val colors = state as ItemColors
                val content = radiusSpan as ContentLambda
                val scope = p1 as ColumnContentScope
                val composer = p2 as UiComposer
                var bits = p3 as Int
                // Same change-state step as branch 8, but only with an equality check on the
                // scope.
                if ((bits and 6) == 0) {
                    bits = bits or (if ((composer as UiComposerImpl).changed(scope)) 4 else 2)
                }
                val changed = (bits and 0x13) != 18
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(bits and 1, changed)) {
                    Dividers.horizontalDivider(null, 0f, colors.dividerColor, composer, 0, 3)
                    // Only bits 1 to 3 of the flags are passed to content: bits 6 gives 6, and
                    // bits 17 gives 0.
                    content.render(scope, composer, bits and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
