/*
 * Collects unrelated helpers: walking the view tree to hand touch events to the nearest RootView,
 * a max-heap of ints kept in an IntArrayList, drawable-to-bitmap conversion, arrangement and
 * number formatting for UI props, pointer gesture loops for text selection, a composable floating
 * toolbar and hover state, file copy and delete with path and size checks, TLS handshake capture,
 * text slicing around a selection, and several platform compatibility shims. The object holds no
 * state, so each method works only on its arguments. heapInsert and extractHeapTop share one heap
 * layout, where slot p has children at 2p+1 and 2p+2 and every parent is at least as large as its
 * children. Most of the pointer-loop methods drive a SelectionDragObserver or
 * ClickSelectionObserver through a start call, a drag, and then a stop, cancel or finish call.
 * copyDirectory and copyFile check their arguments and then hand off to copyDirectoryContents and
 * copyFileContents, which do the copying.
 */
package app.utils

import actions.IndexedAction
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.camera.camera2.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import apiversion.ApiVersion
import expo.bridge.PromiseCallbacks
import bundlecompat.BundleApi34
import callbacks.SelectionCallback
import camerachars.CharacteristicsCompat
import camerainfo.CameraInfoHolder
import checks.Conditions
import clicks.ClickCounter
import collections.IntArrayList
import colors.ColorConverter
import com.bumptech.glide.e_2
import com.facebook.react.uimanager.RootView
import com.facebook.soloader.SoLoader
import composable.ComposableLambdas
import composeui.CarouselItemParams
import composeui.ContentLambda
import composeui.ModifierRegistry
import composeui.ToolbarContent
import descriptors.DescriptorData
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.types.Either
import expo.modules.ui.HorizontalFloatingToolbarProps
import expo.modules.ui.HorizontalFloatingToolbarVariant
import expo.modules.ui.SlotView
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
import geometry.Offsets
import gestures.DragGestures
import gestures.GestureLoops
import gestures.TimeoutDragBlock
import gesturescope.SelectionGestureBlock
import handlers.ExtendCallback
import immutable.ImmutableLists
import interactions.HoverCollector
import interactions.InteractionSourceRef
import layout.Arrangements
import layout.HorizontalArrangement
import layout.VerticalArrangement
import logging.AppLog
import material.CaptureKeyFactory
import material.FloatingToolbars
import material.PaletteTokens
import material.ThemeLocals
import material.ThemeValues
import material.ToolbarColors
import nodes.NodeLookups
import pointer.EventPass
import pointer.InputScope
import pointer.InputScopeImpl
import pointer.PointerChange
import pointer.PointerChanges
import pointer.PointerEventData
import pointer.PointerScope
import quirks.DeviceQuirks
import reflect.LazySoftValue
import reflectcompat.ReflectedMethods
import restart.ScopeUpdate
import results.ResultParcel
import runtime.MutableValue
import runtime.RestartScope
import runtime.Slots
import runtime.States
import runtime.UiComposer
import runtime.UiComposerImpl
import app.compose.ContentScope
import selection.Adjustments
import selection.ClickSelectionObserver
import selection.DefaultAdjustment
import selection.DragResult
import startup.StartFailedException
import startup.Startable
import streams.StreamCopier
import suppliers.CachingSupplier
import suppliers.SerializableCachingSupplier
import suppliers.ValueSupplier
import app.text.AnnotatedText
import text.TextRanges
import app.net.TextFieldValue
import textselection.DragCallback
import textselection.SelectionDragObserver
import tls.CertificatesSupplier
import tls.CipherSuiteInfo
import tls.SessionHandshake
import tokens.ColorToken
import tokens.ToolbarTokens
import versions.ProtocolVersions
import webfeatures.Feature
import webfeatures.FeatureConstants
import webfeatures.FeatureInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Method
import java.nio.BufferUnderflowException
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.pow

object AppUtils {
    /**
     * Climbs parent links from the given view until it reaches a RootView or a parent that is
     * null. The view and event are passed on only when a RootView was found; a detached view with
     * no RootView above it gets no call. Every parent on the way must be a View, which the
     * assertion enforces before the cast.
     */
    fun forwardTouchToRoot(reactViewGroup: ViewGroup, motionEvent: MotionEvent) {
        var view: View = reactViewGroup
        var rootView: RootView? = null

        while (true) {
            if (view is RootView) {
                rootView = view
                break
            }
            val parent: ViewParent = view.parent ?: break
            Conditions.assertTrue(parent is View)
            view = parent as View
        }

        rootView?.c(reactViewGroup, motionEvent)
    }

    /**
     * Uses the same upward search as forwardTouchToRoot but calls the other RootView member, a, on
     * the ancestor that was found. When no RootView ancestor exists, nothing is called.
     */
    fun forwardTouchToRootChecked(reactViewGroup: ViewGroup, motionEvent: MotionEvent) {
        var view: View = reactViewGroup
        var rootView: RootView? = null

        while (true) {
            if (view is RootView) {
                rootView = view
                break
            }
            val parent: ViewParent = view.parent ?: break
            Conditions.assertTrue(parent is View)
            view = parent as View
        }

        rootView?.a(reactViewGroup, motionEvent)
    }

    /**
     * Passes the exception's code, localized message and cause to the promise's reject, so
     * JavaScript receives the coded error rather than a plain message.
     */
    fun rejectWithCodedException(promise: PromiseCallbacks, exception: CodedException) {
        promise.reject(exception.code, exception.localizedMessage, exception.cause)
    }

    /**
     * Removes and returns the largest value of a max-heap. Precondition: the heap must not be
     * empty, because slot 0 is read first. Every copy of that value is removed, since the outer
     * loop repeats while the new root still equals it. For example, [9, 9, 5] returns 9 and leaves
     * [5].
     */
    fun extractHeapTop(heap: IntArrayList): Int {
        val top: Int = heap.get(0)

        while (heap.size != 0 && heap.get(0) == top) {
            // Copies the last element into the root, then drops the last slot, so the array
            // shrinks by one before the sift-down.
            heap.set(0, heap.takeLast())
            heap.setSize(heap.size - 1)

            val size: Int = heap.size
            // Only the first size/2 slots have a child, so the sift-down stops when parentPos
            // reaches that count. With size 5, slots 0 and 1 are parents and slots 2 to 4 are
            // leaves.
            val count: Int = size ushr 1
            var parentPos: Int = 0

            while (parentPos < count) {
                val parentValue: Int = heap.get(parentPos)
                // For parent p, the right child is at 2p+2 and the left child at 2p+1; with p = 1
                // these are 4 and 3.
                val rightChildPos: Int = (parentPos + 1) * 2
                val leftChildPos: Int = rightChildPos - 1
                val leftChildValue: Int = heap.get(leftChildPos)

                if (rightChildPos < size) {
                    val rightChildValue: Int = heap.get(rightChildPos)

                    // When a right child exists and is strictly larger than the left one, it is
                    // the only candidate for the swap. If it does not beat the parent, heap order
                    // already holds and the loop stops.
                    if (rightChildValue > leftChildValue) {
                        if (rightChildValue > parentValue) {
                            heap.set(parentPos, rightChildValue)
                            heap.set(rightChildPos, parentValue)
                            parentPos = rightChildPos
                            continue
                        }
                        break
                    }
                }

                // This point is reached when the right child is missing or is not larger than the
                // left, so the left child is compared with the parent. Ties stay in place, which
                // keeps equal values from being swapped back and forth.
                if (leftChildValue <= parentValue) {
                    break
                }

                heap.set(parentPos, leftChildValue)
                heap.set(leftChildPos, parentValue)
                parentPos = leftChildPos
            }
        }

        return top
    }

    /**
     * A BitmapDrawable gives back its own bitmap when the size already matches; otherwise it is
     * scaled with filtering into a new bitmap. Any other drawable is drawn into a fresh ARGB_8888
     * bitmap of the requested size. A null bitmap on a BitmapDrawable raises
     * IllegalArgumentException.
     */
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        if (drawable is BitmapDrawable) {
            val sourceBitmap: Bitmap = drawable.bitmap ?: throw IllegalArgumentException("bitmap is null")
            val scaledWidth: Int = width
            val scaledHeight: Int = height

            if ((scaledWidth == sourceBitmap.getWidth()) && (scaledHeight == sourceBitmap.getHeight())) {
                return sourceBitmap
            } else {
                return Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, scaledHeight, true)
            }
        } else {
            val scaledWidth: Int = width
            val scaledHeight: Int = height
            val bounds: Rect = drawable.bounds
            val left: Int = bounds.left
            val top: Int = bounds.top
            val right: Int = bounds.right
            val bottom: Int = bounds.bottom

            val bitmap: Bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
            // The drawable is stretched to fill the whole bitmap while drawing. Its original
            // bounds were saved first and are put back afterwards, so whatever else shows this
            // drawable keeps its own layout.
            drawable.setBounds(0, 0, scaledWidth, scaledHeight)
            val canvas: Canvas = Canvas(bitmap)
            drawable.draw(canvas)

            drawable.setBounds(left, top, right, bottom)

            return bitmap
        }
    }

    /**
     * Bit 1 of flags swaps the width argument for the drawable's intrinsic width, and bit 2 does
     * the same for the height. For example, flags = 3 ignores both width and height, and flags = 2
     * keeps the width but uses the intrinsic height.
     */
    fun drawableToBitmapWithDefaults(drawable: Drawable, width: Int, height: Int, flags: Int): Bitmap {
        return drawableToBitmap(
            drawable,
            if ((flags and 1) != 0) drawable.getIntrinsicWidth() else width,
            if ((flags and 2) != 0) drawable.getIntrinsicHeight() else height
        )
    }

    /**
     * The default variant converts itself through toComposeArrangement. A custom variant yields
     * fixed spacing when spacedBy is set and the start arrangement when it is null. Spacing passes
     * through toInt first, so 8.7 becomes 8f.
     */
    fun toHorizontalArrangement(value: Either<HorizontalArrangementDefault, HorizontalArrangementCustom>): HorizontalArrangement {
        if (value.b(0)) {
            return (value.a(0) as HorizontalArrangementDefault).toComposeArrangement()
        }

        val self: HorizontalArrangementCustom = (value.a(1) as HorizontalArrangementCustom)
        val spacedBy: Number? = self.spacedBy

        if (spacedBy != null) {
            return Arrangements.spacedBy(spacedBy.toInt().toFloat())
        }
        else {
            return Arrangements.start
        }
    }

    /**
     * Mirrors toHorizontalArrangement for columns: the default variant converts itself, a custom
     * spacedBy gives truncated spacing such as 12.9 becoming 12f, and a missing spacedBy falls
     * back to the top arrangement.
     */
    fun toVerticalArrangement(value: Either<VerticalArrangementDefault, VerticalArrangementCustom>): VerticalArrangement {
        if (value.b(0)) {
            return (value.a(0) as VerticalArrangementDefault).toComposeArrangement()
        }

        val self: VerticalArrangementCustom = (value.a(1) as VerticalArrangementCustom)
        val spacedBy: Number? = self.spacedBy

        if (spacedBy != null) {
            return Arrangements.spacedBy(spacedBy.toInt().toFloat())
        }
        else {
            return Arrangements.top
        }
    }

    /**
     * NaN and both infinities get fixed strings before any arithmetic, because scaling and
     * converting them to Int would not give a meaningful result.
     */
    fun formatFloatRounded(value: Float): String {
        if (java.lang.Float.isNaN(value)) {
            return "NaN"
        }

        if (java.lang.Float.isInfinite(value)) {
            if (value < 0.0f) {
                return "-Infinity"
            }

            return "Infinity"
        }

        // decimalPlaces is always 1 here, so scale is 10, and the result is formatted with
        // Float.toString rather than as an integer.
        val decimalPlaces: Int = max(1, 0)
        val scale: Float = 10.0.pow(decimalPlaces.toDouble()).toFloat()
        val scaledValue: Float = value * scale
        val rounded: Int = scaledValue.toInt()
        val roundedValue: Float

        // Rounds half up on the scaled value. For example, 2.345f scales to 23.45, truncates to 23
        // and has a remainder of 0.45, so it stays 23 and the result is 2.3. A value of 2.36f
        // becomes 23.6, which rounds to 24 and gives 2.4.
        if (scaledValue - rounded >= 0.5f) {
            roundedValue = (rounded + 1).toFloat()
        } else {
            roundedValue = rounded.toFloat()
        }

        val finalValue: Float = roundedValue / scale

        if (decimalPlaces > 0) {
            return finalValue.toString()
        }

        return finalValue.toInt().toString()
    }

    /**
     * Handles a long-press selection gesture. The method waits for a long press on the first
     * pressed pointer and returns with no callbacks if none arrives. It also returns when the
     * long-press position has drifted from the down position by at least the touch slop. Otherwise
     * it starts the selection at the long-press point and tracks the drag.
     */
    suspend fun runPointerLoop(
        pointer: PointerScope,
        callbacks: SelectionDragObserver,
        event: PointerEventData
    ) {
        try {
            val down: PointerChange = (event.changes as List<PointerChange>).first()
            val longPress: PointerChange = DragGestures.awaitLongPress(pointer, down.id) ?: return
            val position: Long = longPress.position
            val slop: Float = DragGestures.touchSlop(pointer.viewConfig(), down.type)

            // The distance check uses the slop for the pointer's own type, so touch and mouse
            // input can have different tolerances before the long press is thrown away.
            if (!(Offsets.distance(Offsets.minus(down.position, position)) < slop)) {
                return
            }

            callbacks.onStart(position, DefaultAdjustment.instance)
            // drag returns true when the pointer is lifted normally and false when the gesture is
            // interrupted. That result decides between onStop and onCancel below.
            val dragged: Boolean = DragGestures.drag(pointer, longPress.id, DragCallback(callbacks, 1))

            if (dragged) {
                // The up changes in the final event are consumed so that other handlers do not
                // also treat this release as a click.
                val changes: List<PointerChange> = pointer.node.currentEvent.changes as List<PointerChange>
                val size: Int = changes.size
                for (index in 0 until size) {
                    val change: PointerChange = changes.get(index)
                    if (PointerChanges.changedToUp(change)) {
                        change.consume()
                    }
                }
                callbacks.onStop()
                return
            }

            callbacks.onCancel()
        } catch (e: CancellationException) {
            callbacks.onCancel()
            throw e
        }
    }

    /**
     * Renders a horizontal floating toolbar through the composer protocol, with restart and
     * replace groups, change bits, remembered slots, and a restart block stored at the end. Colors
     * come from the theme defaults for the chosen variant, with the prop colors laid over them.
     * The toolbar version with a floating action button is used only when a child slot named
     * floatingActionButton exists.
     */
    fun renderHorizontalFloatingToolbar(
        container: ContentScope,
        props: HorizontalFloatingToolbarProps,
        composer: UiComposer,
        changed: Int
    ) {
        val modifier = container.scope
        val composerImpl: UiComposerImpl = composer as UiComposerImpl

        composerImpl.startRestartGroup(1356050480)

        var dirty: Int

        // The low bits of changed describe container. When the caller gives no verdict, the
        // composer is asked: bit 8 picks an instance comparison, and otherwise changed is used.
        // The answer is recorded as 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            val flag: Boolean

            if ((changed and 8) == 0) {
                flag = composerImpl.changed(container)
            } else {
                flag = composerImpl.changedInstance(container)
            }

            dirty = (if (flag) 4 else 2) or changed
        } else {
            dirty = changed
        }

        // Bits 0x30 carry the same kind of verdict for props, recorded as 32 for changed or 16 for
        // unchanged.
        val dirtyWithProps: Int =
            if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(props)) 32 else 16) else dirty

        // Mask 19 covers the unchanged bits of both parameters and the lowest bit. A result of 18
        // means container is 2 and props is 16, both unchanged, so the body is skipped when the
        // composer allows it.
        if ((dirtyWithProps and 19) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val colors: ToolbarColors
            val variant: HorizontalFloatingToolbarVariant? = props.variant

            // Each variant runs in its own replace group with a distinct key, so switching between
            // Vibrant and the other variants swaps the slot contents instead of mixing them.
            if (variant == HorizontalFloatingToolbarVariant.Vibrant) {
                composerImpl.startReplaceGroup(1789428130)
                val containerColor: Long = ColorConverter.toComposeColor(props.colors.toolbarContainerColor)
                val contentColor: Long = ColorConverter.toComposeColor(props.colors.toolbarContentColor)
                val fabContainerColor: Long = ColorConverter.toComposeColor(props.colors.fabContainerColor)
                val fabContentColor: Long = ColorConverter.toComposeColor(props.colors.fabContentColor)
                val palette = (composerImpl.consume(ThemeLocals.theme) as ThemeValues).colorScheme
                var cachedColors: ToolbarColors? = palette.vibrantToolbarColors

                // The theme defaults are built once per color scheme and stored on it; later calls
                // reuse the stored ToolbarColors. The Vibrant defaults pair the vibrant container
                // token with the tertiary container for the floating action button.
                if (cachedColors == null) {
                    val containerToken: ColorToken = ToolbarTokens.vibrantContainerColor
                    val fabToken: ColorToken = ColorToken.TertiaryContainer
                    cachedColors = ToolbarColors(
                        PaletteTokens.colorFor(palette, containerToken),
                        PaletteTokens.contentColorFor(palette, PaletteTokens.colorFor(palette, containerToken)),
                        PaletteTokens.colorFor(palette, fabToken),
                        PaletteTokens.contentColorFor(palette, PaletteTokens.colorFor(palette, fabToken))
                    )
                    palette.vibrantToolbarColors = cachedColors
                }

                // The defaults are copied with the four colors from props, so the shared cached
                // instance is never changed.
                colors = cachedColors.copy(containerColor, contentColor, fabContainerColor, fabContentColor)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1789439107)
                val containerColor: Long = ColorConverter.toComposeColor(props.colors.toolbarContainerColor)
                val contentColor: Long = ColorConverter.toComposeColor(props.colors.toolbarContentColor)
                val fabContainerColor: Long = ColorConverter.toComposeColor(props.colors.fabContainerColor)
                val fabContentColor: Long = ColorConverter.toComposeColor(props.colors.fabContentColor)
                val palette = (composerImpl.consume(ThemeLocals.theme) as ThemeValues).colorScheme
                var cachedColors: ToolbarColors? = palette.standardToolbarColors

                // Standard defaults use the standard container token and the primary container for
                // the floating action button, and are cached on the scheme in the same way as the
                // Vibrant ones.
                if (cachedColors == null) {
                    val containerToken: ColorToken = ToolbarTokens.standardContainerColor
                    val fabToken: ColorToken = ColorToken.PrimaryContainer
                    cachedColors = ToolbarColors(
                        PaletteTokens.colorFor(palette, containerToken),
                        PaletteTokens.contentColorFor(palette, PaletteTokens.colorFor(palette, containerToken)),
                        PaletteTokens.colorFor(palette, fabToken),
                        PaletteTokens.contentColorFor(palette, PaletteTokens.colorFor(palette, fabToken))
                    )
                    palette.standardToolbarColors = cachedColors
                }

                colors = cachedColors.copy(containerColor, contentColor, fabContainerColor, fabContentColor)
                composerImpl.end(false)
            }

            val slot: SlotView? = e_2.q(
                container.view,
                "floatingActionButton"
            )

            composerImpl.startReplaceGroup(5004770)
            val slotChanged: Boolean = composerImpl.changedInstance(slot)
            var remembered: Any? = composerImpl.rememberedValue()

            // The remembered action is rebuilt when the slot instance changes or when nothing has
            // been stored yet; otherwise the action from an earlier composition is reused.
            if (slotChanged || remembered === Slots.empty) {
                remembered = IndexedAction(18, slot)
                composerImpl.updateRememberedValue(remembered)
            }

            val fabAction: Function0<Any?> = remembered as Function0<Any?>
            composerImpl.end(false)

            val content = ComposableLambdas.remember(
                -1570128376,
                ContentLambda(
                    props,
                    fabAction,
                    colors,
                    container,
                    4
                ),
                composerImpl
            )

            // params is set only when modifier is CarouselItemParams and its data is a
            // CaptureKeyFactory; in every other case it stays null.
            var params: CaptureKeyFactory? = null
            val carouselParams: CarouselItemParams?

            if (modifier is CarouselItemParams) {
                carouselParams = modifier
            } else {
                carouselParams = null
            }

            val itemData = if (carouselParams != null) carouselParams.data else null

            if (itemData is CaptureKeyFactory) {
                params = itemData
            }

            // The modifiers from props are resolved against the same modifier and dispatcher that
            // the container provides.
            val modifiers = ModifierRegistry.applyModifiers(
                props.modifiers,
                container.context,
                modifier,
                container.dispatcher,
                composerImpl,
                64
            )

            // If a floatingActionButton slot exists, the toolbar version with a floating action
            // button is used and receives the content lambda that holds fabAction. Otherwise the
            // plain toolbar gets only the toolbar content.
            if (slot != null) {
                composerImpl.startReplaceGroup(-360483364)
                FloatingToolbars.horizontalWithFab(
                    content,
                    modifiers,
                    colors,
                    null,
                    params,
                    null,
                    0,
                    null,
                    0f,
                    0f,
                    ComposableLambdas.remember(
                        -754015553,
                        ToolbarContent(
                            container,
                            7
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    54
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-360203217)
                FloatingToolbars.horizontal(
                    modifiers,
                    colors,
                    null,
                    params,
                    null,
                    0f,
                    0f,
                    ComposableLambdas.remember(
                        -1063106219,
                        ToolbarContent(
                            container,
                            8
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    6
                )
                composerImpl.end(false)
            }
        }

        // endRestartGroup returns a scope only when something read in this group can trigger
        // recomposition. In that case the same container, props and changed bits are stored so the
        // function can be run again.
        val scopeUpdate: RestartScope? = composerImpl.endRestartGroup()

        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ScopeUpdate(container, props, changed, 18)
        }
    }

    /**
     * Keeps reading Main-pass pointer events until one arrives in which every change is released,
     * then returns that event. An event with no changes counts as all released and is returned at
     * once.
     */
    suspend fun waitForMainDispatch(pointer: PointerScope): PointerEventData {
        var event: PointerEventData = pointer.awaitPointerEvent(EventPass.Main)

        while (true) {
            val changes: List<PointerChange> = event.changes as List<PointerChange>
            val size: Int = changes.size
            var allReleased: Boolean = true
            var index: Int = 0

            while (index < size) {
                if (!PointerChanges.isReleased(changes.get(index))) {
                    allReleased = false
                    break
                }

                index++
            }

            if (allReleased) {
                return event
            }

            event = pointer.awaitPointerEvent(EventPass.Main)
        }
    }

    /**
     * Handles a press that begins a double or multi click. Selection starts right away with the
     * double-click adjustment, or the multi-click adjustment when clickCount is above 2. The first
     * phase is bounded by the long-press timeout, and its result decides whether the method
     * cancels, stops, or goes on to track a drag.
     */
    suspend fun awaitTouchAction(
        pointer: PointerScope,
        callbacks: SelectionDragObserver,
        event: PointerEventData,
        clickCount: Int
    ) {
        try {
            val down: PointerChange = (event.changes as List<PointerChange>).first()
            val downId: Long = down.id
            callbacks.onStart(down.position, if (clickCount > 2) Adjustments.forMultiClick else Adjustments.forDoubleClick)

            val dragOffset: Ref.LongRef = Ref.LongRef()
            // Two NaN coordinates packed into a long.
            dragOffset.element = 9205357640488583168L
            val timeout: Long = pointer.viewConfig().longPressTimeoutMillis()

            // The block has the long-press timeout to finish. A null result means time ran out,
            // which is treated like DragResult.Timeout.
            var result: DragResult? =
                pointer.withTimeoutOrNull(timeout, TimeoutDragBlock(downId, dragOffset, null)) as DragResult?

            if (result == null) {
                result = DragResult.Timeout
            }

            if (result == DragResult.Cancel) {
                callbacks.onCancel()
                return
            }

            if (result == DragResult.Up) {
                callbacks.onStop()
                return
            }

            // After a drag that began inside the timeout, the offset recorded by the block is sent
            // once before continuous drag tracking begins. A timeout goes straight to drag
            // tracking with nothing sent first.
            if (result == DragResult.Drag) {
                callbacks.onDrag(dragOffset.element)
            }

            // The drag callback is created with 2 here, compared with 1 in runPointerLoop.
            val dragged: Boolean = DragGestures.drag(pointer, downId, DragCallback(callbacks, 2))

            if (dragged) {
                val changes: List<PointerChange> = pointer.node.currentEvent.changes as List<PointerChange>
                val size: Int = changes.size
                for (index in 0 until size) {
                    val change: PointerChange = changes.get(index)
                    if (PointerChanges.changedToUp(change)) {
                        change.consume()
                    }
                }
                callbacks.onStop()
                return
            }

            callbacks.onCancel()
        } catch (e: CancellationException) {
            callbacks.onCancel()
            throw e
        }
    }

    /**
     * Inserts value into the max-heap by sifting it up from the new last slot. A value equal to
     * the current root or to the last element is not added again, which limits duplicates.
     */
    fun heapInsert(heap: IntArrayList, value: Int) {
        if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
            return
        }

        var i: Int = heap.size
        heap.add(value)

        while (i > 0) {
            // ((i + 1) >>> 1) - 1 equals (i - 1) / 2 for i > 0. For example, slot 4 has parent 1
            // and slot 2 has parent 0.
            val parent: Int = (((i + 1) ushr 1) - 1)
            val parentValue: Int = heap.get(parent)

            // Each parent smaller than value moves down into slot i, and value is written once at
            // the final slot. This avoids a full swap at every level.
            if (value <= parentValue) {
                break
            }

            heap.set(i, parentValue)
            i = parent
        }

        heap.set(i, value)
    }

    /**
     * Nothing is done when both arguments are the same object, because Throwable.addSuppressed
     * rejects self-suppression. When the API level is unknown or at least 19, addSuppressed is
     * called directly. Below that, the method found by reflection is used, and if none was found
     * the exception is silently dropped.
     */
    fun addSuppressedException(throwable: Throwable, exception: Throwable) {
        if (throwable !== exception) {
            val apiVersion: Int? = ApiVersion.value

            if (apiVersion == null || apiVersion >= 19) {
                throwable.addSuppressed(exception)
                return
            }

            val addSuppressedMethod: Method? = ReflectedMethods.addSuppressed
            addSuppressedMethod?.invoke(throwable, exception)
        }
    }

    /**
     * Mode 0 is MeasureSpec.UNSPECIFIED. Either dimension left unspecified throws, while EXACTLY
     * and AT_MOST both pass.
     */
    fun requireExplicitSize(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode: Int = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode: Int = View.MeasureSpec.getMode(heightMeasureSpec)

        if (widthMode == 0 || heightMode == 0) {
            throw IllegalStateException("A catalyst view must have an explicit width and height given to it. This should normally happen as part of the standard catalyst UI framework.")
        }
    }

    /**
     * One ClickCounter is built from the layout node's view configuration and shared by every
     * gesture that forEachGesture runs, so click counts can build up from one press to the next
     * within this call.
     */
    suspend fun runWithScope(
        modifier: InputScope,
        observer: ClickSelectionObserver,
        handler: SelectionDragObserver
    ) {
        val scopeImpl: InputScopeImpl = modifier as InputScopeImpl
        val viewConfiguration = NodeLookups.requireLayoutNode(scopeImpl).viewConfiguration
        val clickCounter: ClickCounter = ClickCounter(viewConfiguration)
        GestureLoops.forEachGesture(modifier, SelectionGestureBlock(clickCounter, observer, handler, null))
    }

    /**
     * Returns a remembered Boolean state that starts as false and is updated by a hover collector
     * launched as an effect keyed on scope. The first remembered slot holds the state and is
     * created only once.
     */
    fun rememberHoverState(
        scope: InteractionSourceRef,
        composer: UiComposer,
        changed: Int
    ): MutableValue<Boolean> {
        val composerImpl: UiComposerImpl = composer as UiComposerImpl
        var value: Any? = composerImpl.rememberedValue()
        val empty = Slots.empty

        if (value === empty) {
            value = States.mutableValueOf(false)
            composerImpl.updateRememberedValue(value)
        }

        val hoverState: MutableValue<Boolean> = value as MutableValue<Boolean>
        // The scope bits are decoded in the same way as the toolbar's. changed = 0 gives 0 xor 6 =
        // 6, which is above 4, so the composer is asked. changed = 2 gives 4 and fails both tests,
        // so the scope counts as unchanged. changed = 4 passes because 4 and 6 equals 4.
        val scopeChanged: Boolean =
            (((changed and 14) xor 6) > 4 && composerImpl.changed(scope)) || (changed and 6) == 4

        var effect: Any? = composerImpl.rememberedValue()

        // The collector is rebuilt when scope changes, so the effect then collects from the new
        // interaction source while writing to the same hover state.
        if (scopeChanged || effect === empty) {
            effect = HoverCollector(scope, hoverState, null, 0)
            composerImpl.updateRememberedValue(effect)
        }

        States.launchedEffect(scope, effect as Function2<Any?, Any?, Any?>, composer)
        return hoverState
    }

    @Throws(IOException::class)
    fun copyDirectory(srcDir: File, destDir: File) {
        if (!srcDir.exists()) {
            throw FileNotFoundException("Source '" + srcDir + "' does not exist")
        }

        if (!srcDir.isDirectory) {
            throw IOException("Source '" + srcDir + "' exists but is not a directory")
        }

        if (srcDir.canonicalPath == destDir.canonicalPath) {
            throw IOException("Source '" + srcDir + "' and destination '" + destDir + "' are the same")
        }

        var exclusionList: ArrayList<String>? = null

        // The destination-path version of every top-level source entry is listed before copying
        // starts. With src /s holding a and d, and dest /s/d, the list is /s/d/a and /s/d/d. When
        // /s/d is copied into /s/d/d, both entries are skipped, so the recursion ends.
        if (destDir.canonicalPath.startsWith(srcDir.canonicalPath)) {
            val srcDirFiles: Array<File>? = srcDir.listFiles()

            if (srcDirFiles != null && srcDirFiles.isNotEmpty()) {
                exclusionList = ArrayList<String>(srcDirFiles.size)

                for (srcFile: File in srcDirFiles) {
                    val copiedFile: File = File(destDir, srcFile.name)
                    exclusionList.add(copiedFile.canonicalPath)
                }
            }
        }

        copyDirectoryContents(srcDir, destDir, exclusionList)
    }

    @Throws(IOException::class)
    fun copyFile(srcFile: File, destFile: File) {
        if (!srcFile.exists()) {
            throw FileNotFoundException("Source '" + srcFile + "' does not exist")
        }

        if (srcFile.isDirectory) {
            throw IOException("Source '" + srcFile + "' exists but is a directory")
        }

        if (srcFile.canonicalPath == destFile.canonicalPath) {
            throw IOException("Source '" + srcFile + "' and destination '" + destFile + "' are the same")
        }

        if (destFile.parentFile != null && !destFile.parentFile.exists() && !destFile.parentFile.mkdirs()) {
            throw IOException("Destination '" + destFile + "' directory cannot be created")
        }

        if (destFile.exists() && !destFile.canWrite()) {
            throw IOException("Destination '" + destFile + "' exists but is read-only")
        }

        copyFileContents(srcFile, destFile)
    }

    @Throws(IOException::class)
    fun copyDirectoryContents(srcDir: File, destDir: File, exclusionList: List<String>?) {
        // A newly created destination directory receives the source directory's modification time.
        // An existing directory keeps its own time and must really be a directory.
        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                throw IOException("Destination '" + destDir + "' directory cannot be created")
            }

            destDir.setLastModified(srcDir.lastModified())
        } else if (!destDir.isDirectory) {
            throw IOException("Destination '" + destDir + "' exists but is not a directory")
        }

        if (!destDir.canWrite()) {
            throw IOException("Destination '" + destDir + "' cannot be written to")
        }

        // listFiles returns null on an I/O error or when the path is not a directory. This is
        // reported as an IOException instead of being treated as an empty directory.
        val srcFiles: Array<File>? = srcDir.listFiles()
        if (srcFiles == null) {
            throw IOException("Failed to list contents of " + srcDir)
        }

        for (srcFile: File in srcFiles) {
            val destFile: File = File(destDir, srcFile.name)

            if (exclusionList == null || !exclusionList.contains(srcFile.canonicalPath)) {
                if (srcFile.isDirectory) {
                    copyDirectoryContents(srcFile, destFile, exclusionList)
                } else {
                    copyFileContents(srcFile, destFile)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun copyFileContents(src: File, dest: File) {
        if (dest.exists() && dest.isDirectory) {
            throw IOException("Destination '" + dest + "' exists but is a directory")
        }

        // Both streams are closed quietly; close failures are ignored.
        val fileInputStream: InputStream = FileInputStream(src)
        try {
            val fileOutputStream: FileOutputStream = FileOutputStream(dest)
            try {
                StreamCopier.copy(fileInputStream, fileOutputStream)
            } catch (e: Throwable) {
                try {
                    fileOutputStream.close()
                } catch (closeError: IOException) {
                }
                throw e
            }
            try {
                fileOutputStream.close()
            } catch (closeError: IOException) {
            }
        } catch (e: Throwable) {
            try {
                fileInputStream.close()
            } catch (closeError: IOException) {
            }
            throw e
        }
        try {
            fileInputStream.close()
        } catch (closeError: IOException) {
        }

        val fileSrc: Long = src.length()
        val fileDest: Long = dest.length()

        if (fileSrc != fileDest) {
            throw IOException("Failed to copy full contents from '" + src + "' to '" + dest + "'")
        }

        dest.setLastModified(src.lastModified())
    }

    @JvmStatic
    fun imageEventName(event: Int): String {
        when (event) {
            1 -> return "topError"
            2 -> return "topLoad"
            3 -> return "topLoadEnd"
            4 -> return "topLoadStart"
            else -> {
                if (event == 5) {
                    return "topProgress"
                }
                throw IllegalStateException("Invalid image event: " + event)
            }
        }
    }

    /**
     * Deletes a file, or a directory with all of its contents. Children are deleted first and
     * removal continues past failures. Only the last IOException from a child is kept, and it is
     * thrown before the directory itself is deleted, so a directory with a failed child is left in
     * place.
     */
    fun deleteRecursively(file: File) {
        var exception: IOException? = null

        if (file.isDirectory) {
            if (file.exists()) {
                if (!file.exists()) {
                    throw IllegalArgumentException("$file does not exist")
                }
                if (!file.isDirectory) {
                    throw IllegalArgumentException("$file is not a directory")
                }

                val contents: Array<File> = file.listFiles()
                    ?: throw IOException("Failed to list contents of $file")

                for (child: File in contents) {
                    try {
                        deleteRecursively(child)
                    } catch (e: IOException) {
                        exception = e
                    }
                }

                if (exception != null) {
                    throw exception
                }

                if (!file.delete()) {
                    throw IOException("Unable to delete directory ${file}.")
                }
            }
        } else {
            // Whether the file existed is recorded before deleting, so a failed delete can throw
            // FileNotFoundException for a missing file and IOException for a file that could not
            // be removed.
            val exists: Boolean = file.exists()

            if (!file.delete()) {
                if (!exists) {
                    throw FileNotFoundException("File does not exist: $file")
                } else {
                    throw IOException("Unable to delete file: $file")
                }
            }
        }
    }

    @Throws(IOException::class)
    fun createHandshake(session: SSLSession): SessionHandshake {
        val noCertificates: List<Certificate> = emptyList<Certificate>()
        val cipherSuite: String = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")

        if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
            throw IOException("cipherSuite == $cipherSuite")
        } else {
            val cipherSuites = CipherSuiteInfo.registry.forJavaName(cipherSuite)
            val tlsVersion: String = session.protocol ?: throw IllegalStateException("tlsVersion == null")

            if ("NONE" == tlsVersion) {
                throw IOException("tlsVersion == NONE")
            }

            val tlsVersions = ProtocolVersions.forJavaName(tlsVersion)
            // A peer that was never verified throws SSLPeerUnverifiedException from the session.
            // That case is mapped to an empty certificate list instead of failing the handshake.
            val peerCertificates: List<Certificate> = try {
                val sslPeerCertificates: Array<Certificate>? = session.peerCertificates

                if (sslPeerCertificates != null) {
                    ImmutableLists.of(*sslPeerCertificates.copyOf(sslPeerCertificates.size))
                } else {
                    noCertificates
                }
            } catch (e: SSLPeerUnverifiedException) {
                noCertificates
            }

            val localCertificates: Array<Certificate>? = session.localCertificates
            return SessionHandshake(
                tlsVersions,
                cipherSuites,
                if (localCertificates != null) ImmutableLists.of(*localCertificates.copyOf(localCertificates.size)) else noCertificates,
                CertificatesSupplier(peerCertificates, 1)
            )
        }
    }

    /**
     * On API 34 and later the lookup is handed to BundleApi34. Below that, the value is returned
     * only if it is a ResultParcel; a missing key or a Parcelable of another type gives null.
     */
    fun getParcelableCompat(key: String, bundle: Bundle): Any? {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(key, bundle)
        }

        val parcelable: Parcelable? = bundle.getParcelable<Parcelable>(key)

        if (ResultParcel::class.java.isInstance(parcelable)) {
            return parcelable
        }

        return null
    }

    /**
     * min and max of the selection are used so that a reversed selection works. Selection (7, 3)
     * returns the characters from 3 up to 7.
     */
    fun getSelectedText(state: TextFieldValue): AnnotatedText {
        return state.text.subSequence(TextRanges.min(state.selection), TextRanges.max(state.selection))
    }

    /**
     * The slice starts at the selection's larger end and runs for up to maxChars characters,
     * stopping at the end of the text. With cursor 5, maxChars 10 and length 8, the end is min(15,
     * 8) = 8. With maxChars equal to Int.MAX_VALUE the sum overflows and the end becomes the
     * length.
     */
    fun getTextAfterCursor(state: TextFieldValue, maxChars: Int): AnnotatedText {
        val start: Int = TextRanges.max(state.selection)
        val cursor: Int = TextRanges.max(state.selection)
        val sum: Int = cursor + maxChars
        val length: Int = state.text.text.length
        // On overflow the end falls back to the text length.
        return state.text.subSequence(
            start,
            Math.min(if (((maxChars xor sum) and (cursor xor sum)) < 0) length else sum, length)
        )
    }

    /**
     * The slice ends at the selection's smaller end and starts maxChars characters before it, but
     * never before 0. With end 3 and maxChars 10, the start becomes max(0, -7) = 0.
     */
    fun getTextBeforeCursor(state: TextFieldValue, maxChars: Int): AnnotatedText {
        val end: Int = TextRanges.min(state.selection)
        val difference: Int = end - maxChars
        // On overflow the start falls back to zero.
        return state.text.subSequence(
            max(0, if (((end xor difference) and (maxChars xor end)) < 0) 0 else difference),
            TextRanges.min(state.selection)
        )
    }

    /**
     * Starts the workers in list order. If one throws StartFailedException, the workers started
     * before it are stopped in reverse order and the exception is rethrown; the failed worker
     * itself is not stopped. With three workers and a failure at index 2, workers 1 and then 0 are
     * stopped. Other exception types skip the rollback.
     */
    fun startAllOrRollback(workers: List<Startable>) {
        if (!workers.isEmpty()) {
            var i: Int = 0

            try {
                do {
                    workers.get(i).start()
                    i++
                } while (i < workers.size)
            } catch (exception: StartFailedException) {
                i--

                while (i >= 0) {
                    workers.get(i).stop()
                    i--
                }

                throw exception
            }
        }
    }

    /**
     * Looks up every feature with the given name. An unknown name throws RuntimeException.
     * Otherwise the result is true if any match is supported by the framework or by the WebView.
     */
    fun isFeatureSupported(featureName: String): Boolean {
        // Reads the feature constants before the lookup.
        val initialFeature = FeatureConstants.initial
        val features: Collection<FeatureInterface> = Collections.unmodifiableSet(Feature.all)
        val relevantFeatures: MutableSet<FeatureInterface> =
            features.filter { it ->
                (it as Feature).name == featureName
            }.toSet().toMutableSet()

        if (relevantFeatures.isEmpty()) {
            throw RuntimeException("Unknown feature $featureName")
        } else {
            return relevantFeatures.any { it ->
                val feature: Feature = it as Feature
                feature.isSupportedByFramework() || feature.isSupportedByWebView()
            }
        }
    }

    /**
     * Reads FLASH_INFO_AVAILABLE from the camera characteristics and treats both a failed read and
     * a missing key as no flash. A BufferUnderflowException is logged at debug level for devices
     * with the known quirk and at error level for all other devices.
     */
    fun hasFlashUnit(cameraInfo: CameraInfoHolder): Boolean {
        val isFlashAvailable: Boolean? = try {
            val characteristics = cameraInfo.characteristics
            val key: CameraCharacteristics.Key<Boolean> = CameraCharacteristics.FLASH_INFO_AVAILABLE
            (characteristics as CharacteristicsCompat).get(key) as Boolean?
        } catch (e: BufferUnderflowException) {
            if (DeviceQuirks.get(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
                if (AppLog.isDebugEnabled("CXCP")) {
                    Log.d(
                        "CXCP",
                        "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: ${Build.MANUFACTURER}, Model: ${Build.MODEL}, API Level: ${Build.VERSION.SDK_INT}]."
                    )
                }
            } else if (AppLog.isErrorEnabled()) {
                Log.e(
                    "CXCP",
                    "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: ${Build.MANUFACTURER}, Model: ${Build.MODEL}, API Level: ${Build.VERSION.SDK_INT}]. Flash is not available.",
                    e
                )
            }

            false
        }

        // The warning is written only when the read succeeded but gave no value. The exception
        // path has already set the result to false and logged separately.
        if (isFlashAvailable == null && AppLog.isWarnEnabled()) {
            Log.w("CXCP", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.")
        }

        return isFlashAvailable ?: false
    }

    /**
     * Wraps an initializer in a LazySoftValue. A null initializer throws IllegalArgumentException,
     * while the initial value may be null.
     */
    fun lazySoft(initialValue: DescriptorData?, initializer: Function0<Any?>?): LazySoftValue {
        if (initializer == null) {
            throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
        }
        return LazySoftValue(initialValue, initializer)
    }

    @Synchronized
    fun loadNativeLibraries() {
        SoLoader.m("react_newarchdefaults")
        try {
            SoLoader.m("appmodules")
        } catch (e: UnsatisfiedLinkError) {
            // A missing appmodules library is ignored.
        }
    }

    /**
     * Values that are already CachingSupplier or SerializableCachingSupplier are returned as they
     * are, so nothing is wrapped twice. Other serializable suppliers get the serializable wrapper
     * and the rest get CachingSupplier. The checks run in this order, so a CachingSupplier that is
     * also Serializable is not wrapped again.
     */
    fun toSerializableWrapper(data: ValueSupplier): ValueSupplier {
        return when {
            data is CachingSupplier -> data
            data is SerializableCachingSupplier -> data
            data is Serializable -> SerializableCachingSupplier(data)
            else -> CachingSupplier(data)
        }
    }

    /**
     * Handles one press for click-based selection. The observer's finish is called whenever extend
     * or start returns true, on normal exit and on failure alike. When extend or start returns
     * false, the method returns without consuming the press or calling finish.
     */
    suspend fun awaitAndRelease(
        pointer: PointerScope,
        observer: ClickSelectionObserver,
        clickCounter: ClickCounter,
        event: PointerEventData
    ) {
        val singleClick = Adjustments.forSingleClick
        val down: PointerChange = (event.changes as List<PointerChange>).get(0)

        // With the first modifier bit set, the press extends the selection.
        if ((event.modifierFlags and 1) != 0) {
            // An extending press consumes the down change before the drag, so no other handler
            // sees it. The up changes are consumed whenever the drag ends normally.
            if (!observer.extend(down.position)) {
                return
            }

            try {
                down.consume()
                val dragged: Boolean = DragGestures.drag(pointer, down.id, SelectionCallback(22, observer))

                if (dragged) {
                    val changes: List<PointerChange> = pointer.node.currentEvent.changes as List<PointerChange>
                    val size: Int = changes.size
                    for (index in 0 until size) {
                        val change: PointerChange = changes.get(index)
                        if (PointerChanges.changedToUp(change)) {
                            change.consume()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                observer.finish()
                throw throwable
            }

            observer.finish()
        } else {
            // One click selects with the single-click adjustment and two use the double-click one.
            // Every other count, including 0 or 3 and more, uses the multi-click adjustment.
            val clicks: Int = clickCounter.clicks
            val adjustment = if (clicks != 1) {
                if (clicks != 2) Adjustments.forMultiClick else Adjustments.forDoubleClick
            } else {
                singleClick
            }

            if (!observer.start(down.position, adjustment, clicks)) {
                return
            }

            try {
                // The flag starts true for double and multi clicks. The same reference is passed
                // to ExtendCallback and read after the drag, so it decides whether the release is
                // consumed.
                val adjustmentChanged: Ref.BooleanRef = Ref.BooleanRef()
                adjustmentChanged.element = adjustment != singleClick
                val dragged: Boolean = DragGestures.drag(
                    pointer,
                    down.id,
                    ExtendCallback(observer, adjustment, adjustmentChanged, 18)
                )

                if (dragged && adjustmentChanged.element) {
                    val changes: List<PointerChange> = pointer.node.currentEvent.changes as List<PointerChange>
                    val size: Int = changes.size
                    for (index in 0 until size) {
                        val change: PointerChange = changes.get(index)
                        if (PointerChanges.changedToUp(change)) {
                            change.consume()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                observer.finish()
                throw throwable
            }

            observer.finish()
        }
    }
}
