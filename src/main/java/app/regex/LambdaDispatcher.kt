/*
 * Implements a one-argument function object whose behavior is fixed at construction by caseId:
 * invoke switches on that number, casts the captured value and the argument to the types the
 * chosen branch expects, and runs that branch's body. The branches cover layer transforms,
 * semantics setup, drawing a drawable, weak-reference comparisons, MIME checks for drops,
 * type-projection text, focus and coroutine launch, and path building for a clip. Callers must
 * pair each caseId with a captured value and an argument of the expected types, because every cast
 * is unchecked until it fails with ClassCastException. Case 10 calls another instance of this
 * class with data taken from a traversed node.
 */
package app.regex

import android.app.Dialog
import android.content.ClipDescription
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.AnimationHandle
import callbacks.Transform
import channels.Subscription
import checks.ErrorHandler
import com.canhub.cropper.CropImageActivity
import com.facebook.react.fabric.mounting.MountItemDispatcher
import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem
import content.MimeType
import coroutines.CoroutineBuilders
import dnd.DropEvent
import drawcache.Measurement
import drawing.PaintScope
import app.net.EditCommand
import effects.Tagged
import errors.UnexpectedStateException
import expo.modules.video.FullscreenPlayerActivity
import expo.modules.video.VideoView
import expo.modules.video.player.VideoPlayer
import focus.FocusController
import geometry.Bounds
import geometry.Pointer
import gestures.Gesture
import graphics.CanvasFactory
import graphics.LayerScope
import graphics.Outlines
import graphics.PathFactory
import graphics.ShapePath
import handles.Anchor
import handles.CursorSource
import handles.Filter
import handles.HandleInfo
import handles.HandleKeys
import input.Task
import java.lang.ref.WeakReference
import kotlin.jvm.internal.TypeReference
import layers.LayerHost
import layout.FrameValue
import material.ConfigDialog
import material.Layout
import app.config.defaults.LocalKeys
import material.Session
import material.ShapeResolver
import material.Shapes
import material.SuspendBlock
import material.ZoomController
import menu.BoundsMerger
import menu.ContextMenuDataNode
import menu.ContextMenuNode
import nodes.Locals
import nodes.TraversableNode
import platform.CompositionLocals
import player.Player
import player.PlayerOwner
import react.PrefsRepository
import reflection.FunctionRef
import reflection.TypeArgument
import app.ui.descriptors.ActionRouter
import runtime.StateHolder
import selection.PointerType
import selection.ZoomPair
import semantics.SemanticsHelpers
import semantics.SemanticsReceiver
import support.ValueHolder
import surface.SurfaceBinding
import textfield.MimeTypeProvider
import textfield.TextFieldController
import textfield.TransitionConfig
import tokens.ShapeKey
import units.DensityValue

/**
 * A function that runs one of several small bodies, chosen by [caseId],
 * with [captured] as the value that body works on.
 */
class LambdaDispatcher(
    val caseId: Int,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * The third argument is accepted and discarded, so instances built with either constructor
     * behave the same.
     */
    constructor(caseId: Int, captured: Any?, extra: Any?) : this(caseId, captured)

    /**
     * Depending on caseId the result is Unit, a Boolean, a computed value or a newly built object;
     * any caseId outside 0 to 28, negative ones included, falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> (captured as Transform).transform(p1 as Int?)
            1 -> {
                val host = captured as LayerHost
                val scope = p1 as LayerScope
                // Copies every transform property from the host's properties onto the layer scope,
                // so scale, alpha, translation, shadow, rotation, camera distance and origin all
                // come from the same properties object.
                val properties = LayerHost.requireProperties(host, 4)
                scope.setScaleX(properties.scaleX)
                scope.setScaleY(properties.scaleY)
                scope.setAlpha(properties.alpha)
                scope.setTranslationX(properties.translationX)
                scope.setTranslationY(properties.translationY)
                scope.setShadowElevation(properties.shadowElevation)
                scope.setRotationX(properties.rotationX)
                scope.setRotationY(properties.rotationY)
                scope.setRotationZ(properties.rotationZ)
                scope.setCameraDistance(properties.cameraDistance)
                scope.setTransformOrigin(properties.transformOrigin)
                Unit
            }
            2 -> {
                val repository = captured as PrefsRepository
                if (p1 == null) {
                    repository.getReactHost()
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            3 -> {
                // Publishes a cursor handle anchored at its middle under HandleKeys.INFO, using
                // the source position read at the moment this runs.
                val source = captured as CursorSource
                (p1 as SemanticsReceiver).set(
                    HandleKeys.INFO,
                    HandleInfo(PointerType.Cursor, source.position(), Anchor.Middle, true)
                )
                Unit
            }
            4 -> {
                val pair = captured as ZoomPair
                var delta = p1 as Float
                val current = pair.value
                val next = current.getFloat() + delta
                val max = pair.maxValue
                // Keep the new value within 0..max
                if (next > max.getFloat()) {
                    delta = max.getFloat() - current.getFloat()
                } else if (next < 0.0f) {
                    delta = -current.getFloat()
                }
                current.setFloat(current.getFloat() + delta)
                // Returns the delta actually applied, not the one requested: with current 3 and
                // max 5, a delta of 4 is cut to 2 and the value becomes 5, while a delta of -5
                // becomes -3 and the value becomes 0.
                delta
            }
            5 -> VideoView.c(captured as PlayerOwner, p1 as WeakReference<*>)
            6 -> {
                val drawable = captured as Drawable
                val scope = p1 as PaintScope
                val canvas = scope.drawContext().canvas()
                // The packed size holds width in the high 32 bits and height in the low 32 bits as
                // float bits; both are truncated to whole pixels, so a 100.7 by 50.2 size gives
                // bounds 0, 0, 100, 50.
                drawable.setBounds(
                    0, 0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                // Bounds are set first so the drawable fills the whole scope when it draws onto
                // the native canvas behind the draw context.
                drawable.draw(CanvasFactory.nativeCanvas(canvas))
                Unit
            }
            7 -> {
                val activity = captured as CropImageActivity
                CropImageActivity.M0
                activity.A()
                Unit
            }
            8 -> {
                val node = captured as ContextMenuNode
                // Passes the gesture to the node's handler together with a composition local read
                // from the node at the moment of the event.
                node.onEvent.invoke(p1 as Gesture, Locals.read(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            9 -> {
                val gesture = captured as Gesture
                (p1 as (Any?) -> Any?).invoke(gesture)
                Unit
            }
            10 -> {
                val visitor = captured as LambdaDispatcher
                val node = p1 as TraversableNode
                // Only context-menu data nodes may carry this traversal key; any other node type
                // fails fast instead of being skipped.
                if (node !is ContextMenuDataNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                // Hands the node's data to the wrapped dispatcher and then returns true for every
                // node that reaches this point.
                visitor.invoke(node.data)
                true
            }
            11 -> MountItemDispatcher.d(captured as MountItemDispatcher, p1 as DispatchCommandMountItem)
            12 -> Tagged(10, captured as SurfaceBinding)
            13 -> {
                val function = captured as FunctionRef
                val args = p1 as Array<Any?>
                // The array must hold at least two elements; extra elements are ignored and a
                // shorter array throws an index error.
                val first = args[0]
                val second = args[1]
                (function as (Any?, Any?) -> Any?).invoke(first, second)
                Unit
            }
            14 -> {
                val view = captured as VideoView
                val reference = p1 as WeakReference<*>
                // True when the reference holds anything other than this view, including when it
                // has been cleared and get returns null.
                reference.get() != view
            }
            15 -> {
                val activity = captured as FullscreenPlayerActivity
                val reference = p1 as WeakReference<*>
                // Same test as case 14, applied to the fullscreen activity.
                reference.get() != activity
            }
            16 -> {
                val player = captured as Player
                val reference = p1 as WeakReference<*>
                VideoPlayer.S0
                // The opposite test: true only while the reference still points at this player.
                reference.get() == player
            }
            17 -> {
                (captured as TransitionConfig).apply(p1 as EditCommand)
                Unit
            }
            18 -> {
                val controller = captured as TextFieldController
                val coordinates = p1 as FrameValue
                // A missing selection box falls back to Bounds.ZERO, so the result is still
                // computed when nothing is selected.
                var bounds = controller.selection.bounds.getValue() as Bounds?
                if (bounds == null) {
                    bounds = Bounds.ZERO
                }
                val layoutCoordinates = controller.layout.coordinates()
                // Layout coordinates are required; without them this branch reports the failure
                // and throws rather than returning a value.
                if (layoutCoordinates == null) {
                    ErrorHandler.fail("Required value was null.")
                    throw UnexpectedStateException(0)
                }
                BoundsMerger.localBounds(bounds, layoutCoordinates, coordinates)
            }
            19 -> {
                val provider = captured as MimeTypeProvider
                val clipDescription: ClipDescription? = (p1 as DropEvent).platformEvent.clipDescription
                val iterable = provider.invoke() as Iterable<*>
                // Accepts the drop when any provided type is MimeType.ANY or appears in the
                // event's clip description; an empty collection yields false, and a missing
                // description lets only ANY through.
                var accepted = false
                if (iterable !is Collection<*> || !iterable.isEmpty()) {
                    for (item in iterable) {
                        val mimeType = item as MimeType
                        if (mimeType != MimeType.ANY
                            && (clipDescription == null || !clipDescription.hasMimeType(mimeType.value))
                        ) {
                            continue
                        }
                        accepted = true
                        break
                    }
                }
                accepted
            }
            20 -> {
                (captured as Subscription).complete(null)
                Unit
            }
            21 -> (captured as ValueHolder).result
            22 -> {
                val filter = captured as Filter
                val task = p1 as Task
                // Cancels only tasks whose type the filter accepts; all other tasks are left
                // untouched.
                if (filter.accepts(task.type)) {
                    task.cancel()
                }
                Unit
            }
            23 -> {
                val projection = p1 as TypeArgument
                val variance = projection.variance
                val type = projection.type
                // Renders a type projection as text: a null variance gives the star projection,
                // otherwise ordinal 0 gives the bare type, 1 prefixes in and 2 prefixes out, so
                // ordinal 1 over kotlin.String yields "in kotlin.String".
                if (variance == null) {
                    "*"
                } else {
                    // For a TypeReference its private asString(Boolean) method is called
                    // reflectively with true; any other type falls back to toString.
                    val text = (type as? TypeReference)?.let { TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(it, true) as String } ?: type.toString()
                    when (variance.ordinal) {
                        0 -> text
                        1 -> "in $text"
                        2 -> "out $text"
                        else -> throw UnexpectedStateException(0)
                    }
                }
            }
            24 -> {
                val session = captured as Session
                val pointer = p1 as Pointer
                // Focus is cleared synchronously before the launch, so it is already cleared by
                // the time the suspended block starts.
                FocusController.clear(Locals.read(session, CompositionLocals.FOCUS) as FocusController)
                CoroutineBuilders.launch(session.scope(), null, null, SuspendBlock(session, pointer, null, 1), 3)
                Unit
            }
            25 -> {
                val pair = captured as Pair<*, *>
                // Only the first element of the captured pair is used, and it must be a String.
                SemanticsHelpers.setDescription(p1 as SemanticsReceiver, pair.first as String)
                Unit
            }
            26 -> {
                (captured as ZoomController).update(((p1 as AnimationHandle).current.getValue() as Number).toFloat())
                Unit
            }
            27 -> {
                val layout = captured as Layout
                val scope = p1 as Measurement
                val density = (layout.densityState.read() as DensityValue).value
                // The strip height is the scope density times the layout's density value; for a
                // 400 by 300 target and a height of 24, the rectangle below spans x 0 to 400 and y
                // 276 to 300.
                val height = scope.density() * density
                val outlinePath = PathFactory.create()
                val shape = layout.shape
                Outlines.addTo(
                    outlinePath,
                    (shape ?: ShapeResolver.resolve((Locals.read(layout, LocalKeys.SHAPES) as Shapes).sheet, ShapeKey.PRIMARY))
                        .createOutline(scope.target.size(), scope.target.layoutDirection, scope)
                )
                val rectPath = PathFactory.create()
                ShapePath.addRect(
                    rectPath,
                    Bounds(
                        0.0f,
                        Float.fromBits((scope.target.size() and 0xffffffffL).toInt()) - height,
                        Float.fromBits((scope.target.size() shr 32).toInt()),
                        Float.fromBits((0xffffffffL and scope.target.size()).toInt())
                    )
                )
                val clipPath = PathFactory.create()
                // The bottom-strip rectangle and the shape outline are combined into clipPath,
                // which the draw action receives along with the layout.
                clipPath.op(rectPath, outlinePath, 1)
                scope.onDraw(ActionRouter(22, clipPath, layout))
            }
            28 -> {
                // Shows the dialog immediately as a side effect, then returns it wrapped in a
                // Tagged value.
                val dialog: Dialog = captured as ConfigDialog
                dialog.show()
                Tagged(15, dialog)
            }
            else -> {
                // Only the horizontal scale is set here, from the captured state's numeric value.
                val holder = captured as StateHolder
                (p1 as LayerScope).setScaleX((holder.getValue() as Number).toFloat())
                Unit
            }
        }
    }
}
