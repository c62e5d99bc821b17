/*
 * Bundles eighteen numbered operations plus a fallback behind one zero-argument function, picked
 * by caseId and fed two untyped arguments that each case casts to its own types. The cases compute
 * a text magnifier center and layout offsets, launch sheet and tooltip tasks, prune tab and type
 * registries, and remove accessibility listeners. Others send interaction events, build record
 * field bindings, add muxer tracks, walk a hashed set, and check camera capabilities. The
 * secondary constructors fix the case number and, for case 5, the argument order. A caseId paired
 * with the wrong argument types fails at the first cast inside invoke.
 */
package app.dispatch4

import android.hardware.camera2.CameraCharacteristics
import android.media.MediaFormat
import android.os.Build
import android.util.Range
import android.view.accessibility.AccessibilityManager
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import app.access.AccessibilityApi33
import app.access.AccessibilityWatcher
import app.animation.Animations
import app.animation.FloatSpec
import app.animation.Spec
import app.camera.CameraState
import app.camera.CharacteristicsCompat
import app.camera.CharacteristicsProvider
import app.camera.UseCaseSpec
import app.collection.HashedSet
import app.config.LazyMap
import app.flow.EventChannel
import app.geometry.Offset
import app.interaction.EnterInteraction
import app.interaction.ExitInteraction
import app.layout.Coordinates
import app.layout.LayoutSizes
import app.material.DefaultValueProvider
import app.material.EntryMatcher
import app.material.MaterialSizes
import app.material.SheetAnimations
import app.material.SheetState
import app.material.SheetTarget
import app.material.TabEntry
import app.material.TabRegistry
import app.material.TooltipState
import app.media.ExportSession
import app.media.MediaFormats
import app.media.MetadataEntry
import app.media.Mp4Muxer
import app.media.MuxerException
import app.media.OrderComparator
import app.media.Track
import app.records.Field
import app.records.FieldBinding
import app.records.PropertyBinding
import app.records.RecordConverter
import app.records.Required
import app.reflect.ReflectUtils
import app.registry.TypeRegistry
import app.state.Callback
import app.state.ChangeRecorder
import app.state.IntValue
import app.state.MutableIntValue
import app.state.MutableValue
import app.tasks.SheetTask
import app.tasks.TooltipTask
import app.text.field.Handle
import app.types.AnyType
import app.types.ConverterProvider
import app.types.TypeMapping
import app.unit.Density
import app.unit.IntSize
import app.util.Casts
import app.util.Helpers
import app.work.RefCounter
import java.util.Collections
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwitchFunction(
    val caseId: Int,
    val arg0: Any?,
    val arg1: Any?
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch returns a different type, so a caller must know which case it built before
        // casting the result.
        return when (caseId) {
            0 -> {
                val manager = arg0 as TextSelectionManager
                // The magnifier size is packed with its width in the high 32 bits; a packed value
                // of zero turns off the distance check further down.
                val magnifierSize = ((arg1 as MutableValue).value as IntSize).packedValue
                val dragPosition = manager.currentDragPosition
                // packed value of an unspecified offset
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.packedValue
                    val transformed = manager.transformedText
                    if (transformed != null && transformed.text.length != 0) {
                        val handle = manager.draggingHandle.value as Handle?
                        if (handle != null) {
                            val rawOffset = when (handle) {
                                // The selection is packed with its start in the high 32 bits and
                                // its end in the low 32 bits, so the cursor and start handle read
                                // the upper half.
                                Handle.Cursor, Handle.SelectionStart -> manager.fieldValue.selection shr 32
                                Handle.SelectionEnd -> manager.fieldValue.selection and 0xffffffffL
                            }.toInt()
                            val fieldState = manager.fieldState
                            if (fieldState != null) {
                                val layout = fieldState.layoutResult
                                if (layout != null) {
                                    val latestState = manager.fieldState
                                    if (latestState != null) {
                                        val text = latestState.delegate.text
                                        if (text != null) {
                                            // The raw offset is mapped into transformed text and
                                            // clamped to its length, so an offset past the end
                                            // still resolves to a line.
                                            val offset = manager.offsetMapping.originalToTransformed(rawOffset)
                                                .coerceIn(0, text.text.length)
                                            // Only the drag's x, converted into the layout's inner
                                            // coordinates, is used; y comes from the line that
                                            // holds the handle's offset.
                                            val x = Float.fromBits((layout.toInnerCoordinates(position) shr 32).toInt())
                                            val result = layout.value
                                            val paragraphs = result.paragraphs
                                            val line = paragraphs.lineForOffset(offset)
                                            val left = result.lineLeft(line)
                                            val right = result.lineRight(line)
                                            // Taking min and max of left and right keeps the clamp
                                            // valid when a line's left edge lies beyond its right
                                            // edge.
                                            val clampedX = x.coerceIn(min(left, right), max(left, right))
                                            // hide when the drag is more than half the magnifier width away from the line
                                            if (magnifierSize == 0L
                                                || !(abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)) {
                                                // Example: a 100 px wide magnifier, a line from 10
                                                // to 150 and a drag at x 200 give clampedX 150 and a
                                                // gap of 50, not over 50, so the center moves to the
                                                // line; at x 201 the gap of 51 keeps it unspecified.
                                                val top = paragraphs.lineTop(line)
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                // Float bits of x go in the high half and y in the
                                                // low half, the same packing this function reads
                                                // positions from elsewhere.
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Offset(center)
            }
            1 -> {
                val density = arg0 as Density
                val widthState = arg1 as IntValue
                val itemWidth = density.roundToPx(LayoutSizes.itemWidth)
                // Centers the item in the available width: a width of 300 px and an item of 100 px
                // give x = 100.
                val x = ((widthState as MutableIntValue).intValue - itemWidth).toFloat() / 2
                val y = density.toPx(MaterialSizes.itemTop)
                Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            2 -> {
                val start = arg0 as FloatSpec
                val end = arg1 as FloatSpec
                // Both animatables start at 0 and each gets its own mutable spec holder, while
                // start and end are used as passed.
                SheetAnimations(
                    Animations.animatable(0.0f),
                    Animations.animatable(0.0f),
                    start,
                    end,
                    Animations.mutableSpecs(),
                    Animations.mutableSpecs()
                )
            }
            3 -> {
                val sheetState = arg0 as SheetState
                val scope = arg1 as CoroutineScope
                // The task is launched only if the sheet state accepts the partially expanded
                // target, yet true is returned either way.
                if (sheetState.confirmValueChange(SheetTarget.PartiallyExpanded)) {
                    scope.launch(block = SheetTask(sheetState, null, 12))
                }
                true
            }
            4 -> {
                val entry = arg0 as TabEntry
                val registry = arg1 as TabRegistry
                // When the entry is already current nothing changes; otherwise every entry
                // accepted by EntryMatcher(1, entry) is removed and the scope, if present, is
                // invalidated.
                if (entry != registry.current) {
                    registry.entries.removeAll(EntryMatcher(1, entry))
                    registry.scope?.invalidate()
                }
                Unit
            }
            5 -> {
                val coordinatesValue = arg1 as MutableValue
                val positionValue = arg0 as MutableValue
                // Order compares the position with the coordinates' window origin: 0 if either
                // value is missing, 1 for left-or-equal and above, 3 for left-or-equal and not
                // above, 2 for right and above, 4 for right and not above; origin (10, 10) with
                // position (5, 20) gives 3.
                var order = 4
                if (coordinatesValue.value != null && positionValue.value != null) {
                    val origin = (coordinatesValue.value!! as Coordinates).localToWindow(0L)
                    val position = (positionValue.value!! as Offset).packedValue
                    if (Float.fromBits((position shr 32).toInt()) <= Float.fromBits((origin shr 32).toInt())) {
                        order = if (Float.fromBits((position and 0xffffffffL).toInt())
                            < Float.fromBits((origin and 0xffffffffL).toInt())) 1 else 3
                    } else if (Float.fromBits((position and 0xffffffffL).toInt())
                        < Float.fromBits((origin and 0xffffffffL).toInt())) {
                        order = 2
                    }
                } else {
                    order = 0
                }
                order
            }
            6 -> {
                val first = arg0 as LazyMap
                val second = arg1 as LazyMap
                (first.provider() as Map<Any?, Any?>) + (second.provider() as Map<Any?, Any?>)
            }
            7 -> {
                val watcher = arg0 as AccessibilityWatcher
                val manager = arg1 as AccessibilityManager
                // The touch and services listeners are optional, and the services listener is
                // removed only on API 33 and later.
                manager.removeAccessibilityStateChangeListener(watcher)
                val touchListener = watcher.touchListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = watcher.servicesListener
                    if (servicesListener != null) {
                        AccessibilityApi33.removeServicesListener(manager, Casts.asServicesStateListener(servicesListener))
                    }
                }
                Unit
            }
            8 -> {
                (arg0 as EventChannel).trySend(arg1 as EnterInteraction)
                Unit
            }
            9 -> {
                (arg0 as EventChannel).trySend(arg1 as ExitInteraction)
                Unit
            }
            10 -> {
                val scope = arg0 as CoroutineScope
                val tooltipState = arg1 as TooltipState
                // True is returned right after the launch, without waiting for the tooltip task.
                scope.launch(block = TooltipTask(tooltipState, null, 1))
                true
            }
            11 -> {
                val converter = arg0 as RecordConverter
                val provider = arg1 as ConverterProvider
                // The record type must supply introspection data; without it an
                // IllegalArgumentException is thrown.
                val classData = (converter.type as AnyType).descriptor.introspectionData()
                    ?: throw IllegalArgumentException("Introspectable data is required for IntrospectableRecordConversionStrategy")
                val bindings = ArrayList<FieldBinding>()
                // Only properties with a Field annotation produce bindings; the annotation's key
                // value replaces the property name unless it is empty, and a Required annotation
                // marks the binding required.
                for (property in classData.properties) {
                    var key = property.name
                    val fieldAnnotation = property.annotations.firstOrNull { it.annotationType == Field::class.java }
                    val binding = if (fieldAnnotation != null) {
                        val customKey = fieldAnnotation.values.getOrDefault("key", key) as String
                        if (customKey.length != 0) {
                            key = customKey
                        }
                        val required = property.annotations.any { it.annotationType == Required::class.java }
                        // Each binding gets a converter obtained from the provider for the
                        // property's described type.
                        val type = AnyType(Helpers.describe(property.type), DefaultValueProvider(19))
                        FieldBinding(key, type, property::set, provider.obtainConverter(type), required)
                    } else {
                        null
                    }
                    if (binding != null) {
                        bindings.add(binding)
                    }
                }
                bindings
            }
            12 -> {
                val type = arg0 as AnyType
                val provider = arg1 as ConverterProvider
                val properties = ReflectUtils.memberProperties(
                    com.facebook.imagepipeline.nativecode.c_2.q(type.descriptor.classifier())
                )
                val pairs = ArrayList<Pair<Any?, PropertyBinding>>()
                // Same selection as case 11, but over reflected member properties with annotations
                // matched by instance, yielding a map from each annotated property to its binding.
                for (property in properties) {
                    val field = property.annotations.firstOrNull { it is Field } as Field?
                    val pair = if (field != null) {
                        val converter = provider.obtainConverter(TypeMapping.toAnyType(property.returnType))
                        val required = (property.annotations.firstOrNull { it is Required } as Required?) != null
                        Pair(property, PropertyBinding(converter, field, required))
                    } else {
                        null
                    }
                    if (pair != null) {
                        pairs.add(pair)
                    }
                }
                pairs.toMap()
            }
            13 -> {
                val session = arg0 as ExportSession
                val format = arg1 as MediaFormat
                // Needs an open writer: a null writer fails the non-null assertion and a released
                // holder fails the state check.
                val holder = session.writer!!
                val muxer = holder.muxer as Mp4Muxer
                Helpers.checkState(!holder.released)
                val trackId = try {
                    // The default is the negative of the largest float, so metadata is written
                    // only when the format holds a capture rate with another value.
                    val captureRate = MediaFormats.getFloat(format, "capture-rate", -3.4028235E38f)
                    if (captureRate != -3.4028235E38f) {
                        val bits = captureRate.toBits()
                        // The float's raw bits are stored most significant byte first; a rate of
                        // 1.0, bits 0x3F800000, becomes 3F 80 00 00.
                        val bytes = byteArrayOf(
                            (bits shr 24).toByte(), (bits shr 16).toByte(),
                            (bits shr 8).toByte(), bits.toByte()
                        )
                        muxer.addMetadata(MetadataEntry("com.android.capture.fps", bytes, 0, 23))
                    }
                    val trackFormat = MediaFormats.toTrackFormat(format)
                    val writer = muxer.writer
                    // Track ids come from a counter bumped on every call, so each added track gets
                    // the next integer.
                    val id = muxer.nextTrackId
                    muxer.nextTrackId = id + 1
                    val track = Track(id, trackFormat)
                    val tracks = writer.tracks
                    tracks.add(track)
                    // The writer's track list is sorted again with OrderComparator(7) after every
                    // addition.
                    Collections.sort(tracks, OrderComparator(7))
                    muxer.trackList.add(track)
                    id
                } catch (e: MuxerException) {
                    // Muxer failures are rethrown as unchecked exceptions that wrap the original.
                    throw RuntimeException(e)
                }
                trackId
            }
            14 -> {
                val counter = arg0 as RefCounter
                val onZero = arg1 as Callback
                // The callback runs only if the count is zero at the moment of this check; nothing
                // waits for it to reach zero later.
                if (counter.count.get() == 0) {
                    onZero.invoke()
                }
                Unit
            }
            15 -> {
                val set = arg0 as HashedSet
                val recorder = arg1 as ChangeRecorder
                val elements = set.elements
                val metadata = set.metadata
                // Each long of metadata holds eight control bytes; a byte below 128 marks an
                // occupied slot whose element is at group index times 8 plus the byte's position.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // skip groups whose slots are all empty or deleted
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for groups before lastIndex and 7 when i equals
                            // lastIndex, since (0).inv() ushr 31 is 1; a shorter group ends the
                            // loop.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    recorder.record(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            16 -> {
                val registry = arg0 as TypeRegistry
                val type = arg1 as Class<*>
                registry.entries.remove(type)
                Unit
            }
            17 -> {
                val cameraState = arg0 as CameraState
                val specs = arg1 as List<*>
                val characteristics = cameraState.characteristics
                var supported = false
                // Below API 33, or when the camera reports no stream use cases, the result stays
                // false.
                if (Build.VERSION.SDK_INT >= 33) {
                    val key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
                    val useCases = (characteristics as CharacteristicsCompat).get(key) as LongArray?
                    if (useCases != null && useCases.size != 0) {
                        val available = HashSet<Long>()
                        for (useCase in useCases) {
                            available.add(useCase)
                        }
                        // Every spec's stream use case must be among the reported ones; an empty
                        // spec list passes as long as the camera reports any use case.
                        supported = specs.all { available.contains((it as UseCaseSpec).config.streamUseCase) }
                    }
                }
                supported
            }
            else -> {
                val characteristics = arg0 as CharacteristicsProvider
                val quirk = arg1 as AeFpsRangeLegacyQuirk
                val key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES
                val ranges = (characteristics as CharacteristicsCompat).get(key) as Array<Range<Int>>?
                var best: Range<Int>? = null
                if (ranges != null && ranges.size != 0) {
                    for (range in ranges) {
                        var upper = range.upper
                        var lower = range.lower
                        // some devices report the ranges multiplied by 1000
                        if (range.upper >= 1000) {
                            upper = range.upper / 1000
                        }
                        if (range.lower >= 1000) {
                            lower = range.lower / 1000
                        }
                        // Example: a reported range of 15000 to 30000 becomes 15 to 30.
                        val scaled = Range(lower, upper)
                        val scaledUpper = scaled.upper
                        // Keeps the range with an upper bound of exactly 30 and the smallest lower
                        // bound, so 15 to 30 beats 24 to 30; null results when no scaled range
                        // ends at 30.
                        if (scaledUpper != null && scaledUpper == 30
                            && (best == null || scaled.lower < best.lower)) {
                            best = scaled
                        }
                    }
                }
                best
            }
        }
    }

    /**
     * Selects case 2; the specs must actually be FloatSpec instances or case 2 fails at its casts.
     */
    constructor(start: Spec, end: Spec) : this(2, start, end)

    /**
     * Selects case 5 and swaps the arguments so arg0 holds the position and arg1 the coordinates,
     * the order case 5 reads them in.
     */
    constructor(coordinates: MutableValue, position: MutableValue) : this(5, position, coordinates)
}
