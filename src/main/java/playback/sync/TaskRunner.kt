/*
 * Performs one of many small deferred actions, picked by kind. Each branch casts target to the
 * type that kind expects, then resolves a value, launches a coroutine or updates a node, and
 * returns the result or Unit. The caller must pair kinds with target types, because a mismatched
 * target fails its cast with ClassCastException at invoke time. The secondary constructor fixes
 * kind 29, which reaches the fallback branch.
 */
package playback.sync

import activities.ActivityHolder
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.O_2
import androidx.lifecycle.Z
import app.text.AnnotatedText
import audio.AudioServiceProvider
import come.ence.world.MainActivity
import compat.ActivityOptionsHelper
import fullscreen.FullscreenController
import errors.MissingServiceException
import events.PlayerStateEvent
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.jni.JavaScriptModuleObject
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import expo.modules.video.FullscreenPlayerActivity
import expo.modules.video.player.VideoPlayer
import fields.DismissCallback
import fields.ScrollPositionImpl
import fields.ScrollbarState
import fields.TextFieldNode
import fullscreen.FullscreenBinding
import functions.ActionCallback
import gestures.GestureNode
import graphics.ClosableLayer
import graphics.Rectangle
import handles.InputMode
import handles.SelectionHandleNode
import holders.AppContextWrapper
import holders.ContextHolderImpl
import input.InputConnectionHost
import input.InputMethodHost
import input.InputSessionState
import invalidation.NodeInvalidation
import java.util.Date
import keyboard.KeyboardCallback
import layouts.BoundsNode
import layouts.NodeBounds
import lifecycles.HostObserver
import lifecycles.LifecycleHost
import modules.ModuleHolder
import offsets.PackedOffset
import owners.NodeOwner
import video.player.PlayerCommandContinuation
import players.PlayerReference
import pointers.HoverableNode
import pointers.PressableNode
import prefs.BundleStore
import scopes.CoroutineBuilders
import semantics.SemanticsHolder
import sharing.ControllerTask
import sharing.SharedController
import sizes.LayoutSize
import sizes.PackedSize
import sizes.SizeSource
import tasks.NodeTask
import tracing.TraceHelper

class TaskRunner(
    val kind: Int,
    val target: Any?,
) : ActionCallback {

    /**
     * The dispatcher argument is not stored. Kind 29 has no branch of its own and falls through to
     * the DismissCallback branch.
     */
    constructor(target: DismissCallback, dispatcher: KeyboardCallback) : this(29, target)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as AnnotatedText)

            1 -> return (target as DeferredValue).resolve()

            2 -> {
            val provider = target as GestureNode
            return GestureNodeWrapper(provider, 0.0f)
        }

        3 -> {
            val selectable = target as SizeSource
            return PackedSize(selectable.packedSize())
        }

        4 -> {
            val cache = target as ContextHolderImpl
            return AppContextWrapper(cache.getAppContext())
        }

        5 -> return ExpoBridgeModule.a(target as ExpoBridgeModule)

        6 -> {
            val holder = target as ModuleHolder
            // The holder is marked initialized before the object is built, so the flag is set even
            // if construction throws.
            holder.initialized = true
            val clientHolder = holder.contextSource
            TraceHelper.beginSection("[ExpoModulesCore] ", TraceHelper.concat(holder.getName(), ".jsObject"))
            try {
                val clientWrapper = clientHolder.getAppContext()
                val context = clientHolder.getRuntime()
                val deallocator = context.deallocator
                val decorator = JSDecoratorsBridgingObject(deallocator)
                ModuleHolder.attachDecorators(holder, decorator, clientWrapper, context)
                return JavaScriptModuleObject(deallocator, holder.getName()).also {
                    it.decorate(decorator)
                }
            } finally {
                // Runs in finally, so the trace section opened above is closed whether the JS
                // object is built or an exception escapes.
                Trace.endSection()
            }
        }

        7 -> {
            val player = target as PlayerReference
            // The player command is launched only if the reference still yields a player whose
            // scope is non-null. The reference is cleared in every case.
            val videoPlayer = player.reference.get()
            if (videoPlayer != null) {
                val playerInstance = videoPlayer as VideoPlayer
                val context = playerInstance.m()?.scope
                if (context != null) {
                    val pipeline = PlayerCommandContinuation(playerInstance, null, 14)
                    CoroutineBuilders.launch(context, null, null, pipeline, 3)
                }
            }
            player.clear()
            return Unit
        }

        8 -> return O_2.g(target as Z)

        9 -> return (target as NodeOwner).requireValue()

        10 -> {
            (target as ClosableLayer).close()
            return Unit
        }

        11 -> {
            val pendingIntent = (target as RemoteAction).actionIntent
            // From API 34, the intent is sent with an options bundle from ActivityOptionsHelper,
            // and a cancelled intent is only logged. On older versions send() is called bare, so a
            // CanceledException propagates to the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    val options = ActivityOptionsHelper.prepare(ActivityOptions.makeBasic())
                    pendingIntent.send(options.toBundle())
                } catch (error: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $error")
                }
            } else {
                pendingIntent.send()
            }
            return Unit
        }

        12 -> {
            val view = target as SharedController
            // A released controller gets no task launched, and the branch still returns Unit.
            if (!view.released) {
                val scope = view.getAppContext().scope
                CoroutineBuilders.launch(scope, null, null, ControllerTask(1, view, null), 3)
            }
            return Unit
        }

        13 -> {
            val storage = target as BundleStore
            val value: Bundle
            val prefs = storage.preferences as SharedPreferences
            // The stored bundle is returned only while the expire time in milliseconds lies after
            // now. A missing key reads as 0, so with no expire entry the result is an empty
            // Bundle.
            if (prefs.getLong("expire", 0L) > Date().time) {
                val base64 = prefs.getString("bundle", null)
                if (base64 != null) {
                    val bytes = Base64.decode(base64, 0)
                    val parcel = Parcel.obtain()
                    parcel.unmarshall(bytes, 0, bytes.size)
                    // unmarshall leaves the read position at the end of the data, so it is rewound
                    // to 0 before readBundle.
                    parcel.setDataPosition(0)
                    val bundle = parcel.readBundle(null)
                    parcel.recycle()
                    value = bundle ?: Bundle()
                } else {
                    value = Bundle()
                }
            } else {
                value = Bundle()
            }
            // commit clears the preferences synchronously once the read has finished, so a later
            // call finds no stored bundle.
            prefs.edit().clear().commit()
            return value
        }

        14 -> {
            val clipboard = target as BoundsNode
            // A detached node reports Rectangle.ZERO instead of measuring its bounds.
            return if (clipboard.attached) NodeBounds.boundsOf(clipboard) else Rectangle.ZERO
        }

        15 -> {
            val reflector = target as AudioServiceProvider
            val activity = reflector.owner.contextHolder.getReactContext()
            // A null context and a service that is not an AudioManager both end in
            // MissingServiceException.
            val service = activity?.getSystemService("audio")
            return (service as? AudioManager)
                ?: throw MissingServiceException(1)
        }

        16 -> {
            (target as VideoPlayer).f0(PlayerStateEvent())
            return Unit
        }

        17 -> return (target as InputSessionState).current()

        18 -> {
            val view = (target as InputMethodHost).view as View
            val manager = view.context.getSystemService("input_method")
            // The cast is non-null, so a missing input method service throws here instead of
            // returning null.
            return manager as InputMethodManager
        }

        19 -> {
            val editable = target as InputConnectionHost
            // false is the fullEditor flag of BaseInputConnection.
            return BaseInputConnection(editable.view, false)
        }

        20 -> {
            val renderer = target as SelectionHandleNode
            // Outside touch mode, a handle that is not always shown gets the NaN offset. In touch
            // mode, or when alwaysShown is set, a position is computed from the handle state, mode
            // holder, layout info and packed size.
            val result = if (!renderer.alwaysShown && (renderer.modeHolder.mode.getValue() as InputMode) !== InputMode.Touch) {
                // packed pair of NaN coordinates
                PackedOffset(9205357640488583168L)
            } else {
                PackedOffset(
                    com.bumptech.glide.f_2.h(
                        renderer.handleState,
                        renderer.modeHolder,
                        renderer.layoutInfo,
                        (renderer.sizeState.getValue() as LayoutSize).packedValue,
                    )
                )
            }
            return result
        }

        21 -> {
            val holder = target as ActivityHolder
            // The layout is inflated with a null parent, so the returned ViewGroup is not attached
            // to any hierarchy.
            return View.inflate(holder.activity as MainActivity, 2131558548, null) as ViewGroup
        }

        22 -> {
            (target as LifecycleHost).g().a(HostObserver(0, target))
            return Unit
        }

        23 -> {
            val dialog = target as FullscreenBinding
            val activity = dialog.activity as FullscreenPlayerActivity
            return FullscreenController(dialog, activity)
        }

        24 -> {
            val screen = target as PressableNode
            // The job reference is dropped before the layout, draw and semantics passes are
            // invalidated, and the branch reports true.
            screen.pressJob = null
            NodeInvalidation.invalidateLayout(screen)
            NodeInvalidation.invalidateDraw(screen)
            NodeInvalidation.invalidateSemantics(screen)
            return true
        }

        25 -> {
            val screen = target as HoverableNode
            // Same sequence as kind 24, applied to the hover job.
            screen.hoverJob = null
            NodeInvalidation.invalidateLayout(screen)
            NodeInvalidation.invalidateDraw(screen)
            NodeInvalidation.invalidateSemantics(screen)
            return true
        }

        26 -> {
            NodeInvalidation.invalidateSemantics(target as SemanticsHolder)
            return Unit
        }

        27 -> {
            val view = target as TextFieldNode
            // The NodeTask runs on the node's own scope, and invoke returns before it completes.
            CoroutineBuilders.launch(view.getScope(), null, null, NodeTask(view, null, 1), 3)
            return Unit
        }

        28 -> {
            val state = target as ScrollbarState
            val child = state.controller
            // True when there is no controller or position, since the missing offset defaults to
            // 0f, or when the offset is exactly 0f. For example, an offset of 12.5f gives false.
            return (child?.position?.let { (it as ScrollPositionImpl).offsetState.currentValue() } ?: 0.0f) == 0.0f
        }

            else -> {
            (target as DismissCallback).invoke()
            return true
        }
        }
    }
}
