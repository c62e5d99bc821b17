/*
 * Packs one of many small deferred actions into an ActionCallback: kind picks a branch of invoke,
 * and left and right carry that branch's two untyped operands. Invoke casts the operands to
 * whatever the chosen branch expects, so operands of the wrong types fail with ClassCastException
 * only when invoked. Some branches act and return Unit, such as unregistering camera callbacks or
 * sending an intent. Others build and return a value, such as a trace, a session, a bitmap, a
 * style, a filtered text snapshot or video capabilities. Every kind outside 0 to 28 runs the video
 * capability query.
 */
package app.dispatch

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.textclassifier.TextClassification
import appctx.AppContextHolder
import back.BackCallback
import callbacks.ActionCallback
import camera.AvailabilityListener
import camera.AvailabilityMonitor
import camera.CameraRequest
import camera.CameraTracker
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.views.modal.ReactModalHostManager
import compat.OptionsApi34
import datepicker.RangeDateState
import datepicker.SingleDateState
import density.DensityScope
import dims.PackedSize
import editing.TextSnapshot
import encoding.ProfileResolver
import errors.ModuleException
import events.EventRegistry
import expo.modules.camera.ExpoCameraView
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import expo.modules.ui.DatePickerResult
import expo.modules.ui.DateRangePickerResult
import flows.ValueSink
import gestures.GestureCallbacks
import gestures.GestureEvent
import handlers.RequestHandler
import handles.HandleState
import imaging.ImageModule
import input.FilteredText
import input.InputModifierNode
import input.LineBreakFilter
import input.MappingMode
import input.OffsetMapping
import input.TextInputNode
import input.TransformPipeline
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref
import layout.NodeDrawScope
import layout.NodeLocals
import listing.ListController
import listing.ListItems
import listing.ListSession
import media.DataReader
import menu.MenuController
import menu.MenuItems
import menu.MenuSession
import messages.ImageMessages
import modal.ModalHost
import modal.RequestCloseHandler
import modules.ModuleHost
import nodes.ModifierNode
import nodes.OutlineNode
import picker.ScopeState
import picker.SelectionSession
import platform.PlatformLocals
import platform.UriOpener
import platform.WindowStateImpl
import profiles.CodecProfiles
import profiles.ProfileTables
import profiles.RangeSupport
import props.PropertyKeys
import ranges.DynamicRangeSpec
import render.CanvasRenderer
import runtime.MutableFlag
import runtime.ObserverHolder
import runtime.StateValue
import scope.TaskScope
import selection.SelectionCallbacks
import selection.SelectionModel
import slots.SlotMath
import streams.ByteSource
import styling.StyleBuilder
import styling.StyleTransformer
import support.ScopedValue
import tasks.TaskScopes
import text.LinkAction
import text.LinkRange
import text.TextRangeValue
import text.TextStyleValue
import text.UrlLink
import tracing.CompositionRef
import tracing.SlotLocation
import tracing.ValueTrace
import ui.DimensionValue
import ui.UiLocals
import units.UnitMath
import video.QualityLevel
import video.QualityLevels
import video.VideoCapabilities
import video.VideoSource
import viewrefs.ViewReference

class DispatchingCallable : ActionCallback {
    /**
     * Fixed at construction. The three-argument link constructor forces 18.
     */
    @JvmField
    val kind: Int

    @JvmField
    val left: Any?

    @JvmField
    val right: Any?

    constructor(kind: Int, left: Any?, right: Any?) {
        this.kind = kind
        this.left = left
        this.right = right
    }

    /**
     * Keeps items as left and controller as right under the given kind, which is the order the
     * menu (10) and list (15) branches read. The session and registry arguments are not stored.
     */
    constructor(session: Any?, registry: Any?, controller: Any?, items: Any?, kind: Int) : this(kind, items, controller)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val left = this.left
        val right = this.right

        return when (this.kind) {
            0 -> {
                (left as ValueSink).submit(right)
                Unit
            }
            1 -> {
                val outlineNode = left as OutlineNode
                val drawScope = right as NodeDrawScope
                // The outline is rebuilt from the node's shape at the canvas's current size and
                // layout direction, then stored on the node for later reads.
                outlineNode.outline = outlineNode.shape.createOutline(drawScope.canvasScope.size(), drawScope.layoutDirection, drawScope)
                Unit
            }
            2 -> {
                (left as Ref.ObjectRef<Any?>).element = NodeLocals.currentValue(right as ModifierNode, UiLocals.context)
                Unit
            }
            3 -> {
                (left as RequestHandler).invoke(right as CameraRequest)
                Unit
            }
            4 -> {
                (left as CameraManager).unregisterAvailabilityCallback(right as AvailabilityListener)
                Unit
            }
            5 -> {
                val tracker = left as CameraTracker
                val monitor = right as AvailabilityMonitor
                tracker.cameraManager.unregisterAvailabilityCallback(monitor)
                Unit
            }
            6 -> {
                (left as CameraManager).unregisterAvailabilityCallback(right as AvailabilityMonitor)
                Unit
            }
            7 -> {
                CanvasRenderer.draw(left as CanvasRenderer, right as Canvas)
                Unit
            }
            8 -> {
                // Scans groups from 0 upward and stops at the first match, checking a group's node
                // before its slots, so a node match reports a null slot. With no match the trace
                // list is empty and only the owner is reported.
                val composition = (left as CompositionRef).composition
                val table = composition.slotTable
                val reader = table.openReader()
                var location: SlotLocation? = null
                // Find the first group whose node or slot holds the value, directly or wrapped in a holder
                try {
                    var group = 0
                    search@ while (group < table.groupCount) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            // Matching uses identity, not equals, and unwraps an ObserverHolder
                            // one level, so an equal but distinct object is never found.
                            if (node === right || (node as? ObserverHolder)?.wrapped() === right) {
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val dataStart = SlotMath.dataIndex(groups, group)
                        val next = group + 1
                        // The slot count is the value at offset 4 of the next group's five-int
                        // record, minus this group's data start. Past the last group, the reader's
                        // slot count is used instead. For example, a start of 7 and a value of 10
                        // means relative slots 0 to 2 are checked.
                        val slotsInGroup = (if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotCount) - dataStart
                        for (slot in 0 until slotsInGroup) {
                            val slotValue = reader.slotAt(group, slot)
                            if (slotValue === right || (slotValue as? ObserverHolder)?.wrapped() === right) {
                                location = SlotLocation(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.close()
                }
                val trace = if (location != null) {
                    // A second reader serves only the found location and is closed in its own
                    // finally. Its frames come first, followed by the composition's parent frames.
                    val traceReader = table.openReader()
                    val groupFrames = try {
                        com.bumptech.glide.d_2.Y(traceReader, location.group, location.slot)
                    } finally {
                        traceReader.close()
                    }
                    groupFrames + composition.parentFrames()
                } else {
                    emptyList()
                }
                ValueTrace(composition.traceOwner, trace)
            }
            9 -> {
                val host = left as ModalHost
                val callback = right as BackCallback
                // Throws IllegalStateException when no request-close listener is set. Otherwise
                // the listener must be a RequestCloseHandler, whose dispatcher, context and host
                // are passed along with the back callback.
                val listener = host.onRequestClose
                    ?: throw IllegalStateException("onRequestClose callback must be set if back key is expected to close the modal")
                val handler = listener as RequestCloseHandler
                ReactModalHostManager.b(
                    handler.dispatcher as EventDispatcher,
                    handler.reactContext as com.facebook.react.uimanager.J_2,
                    handler.host as ModalHost,
                    callback
                )
                Unit
            }
            10 -> {
                val state = left as StateValue
                val controller = right as MenuController
                // Items are read from the state at invoke time, so the session receives the
                // current value, bound to the task scope held in the controller's options.
                val items = state.value as MenuItems
                val binding = ScopedValue(controller.options.scopeState.value as TaskScope, items)
                MenuSession(controller, items, binding)
            }
            11 -> {
                SelectionSession(left as SelectionModel, emptyMap(), right as SelectionCallbacks)
            }
            12 -> {
                val function = left as Function1<Any?, Any?>
                val state = right as SingleDateState
                // Reads the state when invoked and passes the selection, wrapped in a result
                // object, to the stored function. Kind 13 does the same with the range's start and
                // end.
                function.invoke(DatePickerResult(state.selectedDate()))
                Unit
            }
            13 -> {
                val function = left as Function1<Any?, Any?>
                val state = right as RangeDateState
                function.invoke(DateRangePickerResult(state.rangeStart(), state.rangeEnd()))
                Unit
            }
            14 -> {
                val flag = left as MutableFlag
                val registry = right as EventRegistry
                // The flag is cleared before the event at key index 1 is emitted, so anything the
                // emission triggers already sees false.
                flag.value = false
                registry.get(PropertyKeys.keys[1]).emit(Unit)
                Unit
            }
            15 -> {
                val state = left as StateValue
                val controller = right as ListController
                val items = state.value as ListItems
                // Same shape as the menu branch, but the task scope comes from the controller's
                // settings holder, which must be a ScopeState.
                val binding = ScopedValue((controller.settings.scopeHolder as ScopeState).value as TaskScope, items)
                ListSession(controller, items, binding)
            }
            16 -> {
                val module = left as ImageModule
                val uri = right as Uri
                // The loader is looked up in the host registry's interface map, keyed by the
                // ImageLoaderInterface class. A missing or mismatched entry raises
                // ModuleException.
                val found = ((module.moduleHost as ModuleHost).registry().interfaces.byType as LinkedHashMap<Any?, Any?>)[ImageLoaderInterface::class.java]
                val loader = found as? ImageLoaderInterface
                    ?: throw ModuleException("Module 'ImageLoader' not found. Are you sure all modules are linked correctly?", null)
                val future = loader.a(uri.toString())
                try {
                    // get() is called on the invoking thread. An ExecutionException from it
                    // becomes a ModuleException with the cause attached, and the bitmap is the
                    // branch's result.
                    future.get() as Bitmap
                } catch (e: ExecutionException) {
                    throw ModuleException(ImageMessages.loadFailed(uri), e)
                }
            }
            17 -> {
                // A null transformer returns the given style unchanged. Otherwise the modifiers
                // run in list order on one builder seeded with the current style, and the result
                // is written back as current, so the next call starts from it. A null result
                // leaves the given style in place.
                val transformer = left as StyleTransformer?
                var style = right as TextStyleValue?
                if (transformer != null) {
                    val modifiers = transformer.modifiers
                    val result: TextStyleValue?
                    if (modifiers.isEmpty()) {
                        result = transformer.current
                    } else {
                        val builder = StyleBuilder(transformer.current)
                        val size = modifiers.size
                        for (index in 0 until size) {
                            (modifiers[index] as Function1<Any?, Any?>).invoke(builder)
                        }
                        result = builder.value
                    }
                    transformer.current = result
                    if (result != null) {
                        style = result
                    }
                }
                style
            }
            18 -> {
                val link = left as LinkRange
                val opener = right as UriOpener
                val action = link.item as LinkAction
                // Only UrlLink actions open anything; any other link action returns Unit without
                // acting.
                if (action is UrlLink) {
                    try {
                        opener.open(action.url)
                    } catch (e: IllegalArgumentException) {
                        // Addresses the opener cannot handle are ignored
                    }
                }
                Unit
            }
            19 -> {
                ViewReference(left as AppContextHolder, right as WeakReference<*>)
            }
            20 -> {
                (left as Ref.ObjectRef<Any?>).element = (right as ActionCallback).invoke()
                Unit
            }
            21 -> {
                // The nested callback must return a DimensionValue. The density scope converts it
                // to a size, which is then rounded and wrapped as a PackedSize.
                val packed = UnitMath.roundToSize((left as DensityScope).toSize((right as ActionCallback).invoke() as DimensionValue))
                PackedSize(packed)
            }
            22 -> {
                val callbacks = left as GestureCallbacks
                val event = right as GestureEvent
                callbacks.onEvent.invoke(event)
                Unit
            }
            23 -> {
                val context = left as Context
                val classification = right as TextClassification
                val text = classification.text
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                val activity = PendingIntent.getActivity(context, text?.hashCode() ?: 0, classification.intent, 201326592)
                // From API 34 the intent is sent with options from OptionsApi34, and a
                // CanceledException is only logged. Below 34 it is sent plainly, and a
                // CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(OptionsApi34.configure(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e)
                    }
                } else {
                    activity.send()
                }
                Unit
            }
            24 -> {
                val reader: DataReader = left as ByteSource
                val buffer = right as ByteArray
                // Reads up to the buffer's length from offset 0 and returns the count, or null
                // when read reports -1 for end of data.
                val read = reader.read(buffer, 0, buffer.size)
                if (read != -1) read else null
            }
            25 -> ExpoCameraView.e(left as AppContextHolder, right as ExpoCameraView)
            26 -> {
                val node = left as TextInputNode
                val sign = right as Ref.IntRef
                node.blinker.reset()
                // The window focus local is read only for attached nodes, since the || stops at a
                // detached one. A detached or unfocused node doubles the result.
                val factor = if (!node.isAttached || !(NodeLocals.currentValue(node, PlatformLocals.window) as WindowStateImpl).isFocused()) 2 else 1
                val current = sign.element
                // The sign flips on every call, so results alternate. Starting at 1 with focus,
                // calls return 1, -1, 1; without focus they return 2, -2, 2.
                sign.element = current * -1
                factor * current
            }
            27 -> {
                val handles = left as HandleState
                val inputNode = right as InputModifierNode
                // Cancels only while the handles are not disposed and the input node is attached;
                // otherwise it does nothing.
                if (!handles.disposed) {
                    val node = inputNode.node
                    if (node.isAttached) {
                        TaskScopes.cancelScope(node.scope)
                    }
                }
                Unit
            }
            28 -> {
                val pipeline = left as TransformPipeline
                val snapshot = pipeline.source.current()
                val mode = pipeline.mode.value as MappingMode
                val mapping = OffsetMapping(0, false)
                val builder = StringBuilder()
                var changed = false
                // Walking by code point keeps surrogate pairs together. Each replacement is
                // recorded at the builder's current length, spanning the original unit count, with
                // the new unit count. For a, line feed, b, the change (1, 2, 1) is recorded and
                // the text length stays 3.
                var index = 0
                // Line feeds become spaces and carriage returns become U+FEFF
                while (index < snapshot.text.length) {
                    val codePoint = Character.codePointAt(snapshot, index)
                    val replacement = when (codePoint) {
                        10 -> 32
                        13 -> 65279
                        else -> codePoint
                    }
                    val charCount = Character.charCount(codePoint)
                    if (replacement != codePoint) {
                        val replacementCount = Character.charCount(replacement)
                        mapping.recordChange(builder.length, builder.length + charCount, replacementCount)
                        changed = true
                    }
                    builder.appendCodePoint(replacement)
                    index += charCount
                }
                val s = builder.toString()
                // With no replacement the original snapshot is kept, the identity check fails, and
                // null is returned to signal that nothing changed.
                val sequence: CharSequence = if (changed) s else snapshot
                if (sequence !== snapshot) {
                    val selection = LineBreakFilter.mapRange(snapshot.selection, mapping, mode)
                    val composition = snapshot.composition
                    val mappedComposition = if (composition != null) {
                        TextRangeValue(LineBreakFilter.mapRange(composition.packed, mapping, mode))
                    } else {
                        null
                    }
                    val filtered = TextSnapshot(sequence, selection, mappedComposition, null, null, null, 56)
                    FilteredText(filtered, mapping)
                } else {
                    null
                }
            }
            else -> {
                // Returns an empty VideoCapabilities when the mime has no encoder, the camera
                // reports no dynamic ranges, none of those ranges is known for the mime, or no
                // quality level finds a usable size.
                val source = right as VideoSource
                val mime = source.mimeType
                val details = source.cameraDetails
                val encoder = ProfileResolver.find(mime)
                val capabilities: VideoCapabilities
                if (encoder == null) {
                    capabilities = VideoCapabilities()
                } else {
                    val ranges = details.getSupportedDynamicRanges()
                    if (ranges.isEmpty()) {
                        capabilities = VideoCapabilities()
                    } else {
                        val table = ProfileTables.table
                        val defaultMime = CodecProfiles.defaultMime
                        val supported = LinkedHashSet<Any?>()
                        // A range counts as supported when any codec entry in its table lists a
                        // non-empty set for this mime.
                        for ((key, value) in CodecProfiles.rangeTable.value as Map<*, *>) {
                            val range = key as DynamicRangeSpec
                            val support = value as RangeSupport
                            val matching = ArrayList<Any?>()
                            for (byMime in (support.byCodec as Map<*, *>).values) {
                                val found = (byMime as Map<*, *>)[mime] as Set<*>?
                                if (found != null) {
                                    matching.addAll(found)
                                }
                            }
                            if (matching.isNotEmpty()) {
                                supported.add(range)
                            }
                        }
                        // intersect keeps the camera's ranges in their own order and drops any not
                        // supported for the mime.
                        val shared = (ranges as Iterable<Any?>).intersect(supported)
                        if (shared.isEmpty()) {
                            capabilities = VideoCapabilities()
                        } else {
                            val resolutions = details.getSupportedResolutions(34)
                            val resolutionSet = resolutions.toHashSet()
                            val defaultLevel = QualityLevels.defaultLevel
                            val levels = ArrayList(QualityLevels.all).filterIsInstance<QualityLevel>()
                            val sizes = ArrayList<Pair<QualityLevel, Size>>()
                            for (level in levels) {
                                // Each level takes its first typical size that the camera lists
                                // and the encoder accepts. With sizes 3840x2160 then 4096x2160,
                                // where only the second qualifies, the level maps to 4096x2160.
                                // Levels with no match are left out.
                                val size = (level.typicalSizes as Iterable<*>).firstOrNull {
                                    val candidate = it as Size
                                    resolutionSet.contains(candidate) && encoder.supportsSize(candidate.width, candidate.height)
                                } as Size?
                                val pair = if (size != null) Pair(level, size) else null
                                if (pair != null) {
                                    sizes.add(pair)
                                }
                            }
                            val map = sizes.toMap()
                            capabilities = if (map.isEmpty()) VideoCapabilities() else VideoCapabilities(shared, map)
                        }
                    }
                }
                capabilities
            }
        }
    }

    /**
     * Fixes kind 18, with link as left and opener as right. The transformer argument is not
     * stored.
     */
    constructor(transformer: StyleTransformer?, link: LinkRange, opener: UriOpener) {
        this.kind = 18
        this.left = link
        this.right = opener
    }
}
