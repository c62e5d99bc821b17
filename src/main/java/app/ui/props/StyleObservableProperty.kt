/*
 * Watches one property value and reacts to its changes on behalf of an owner chosen at
 * construction. The constructor that ran sets kind, which picks the reaction, and also fixes the
 * initial value given to ObservedValue. Most kinds skip equal old and new values, then redraw the
 * owner, reset its state or notify a listener. Kind 5 instead checks before a change and rejects
 * it once its options are locked. Other kinds defer to the base behaviour.
 */
package app.ui.props

import actions.ViewAction

import android.graphics.drawable.ColorDrawable

import backgrounds.BackgroundHost

import delegates.ObservedValue

import direction.DirectionHost
import direction.DirectionMode

import drawables.BorderDrawable

import expo.modules.camera.ExpoCameraView

import headers.HeaderConfig

import reflection.PropertyInfo

import renderer.RendererOptions

import screens.ScreenView

import styles.BorderStyle

class StyleObservableProperty : ObservedValue {
    val kind: Int
    val owner: Any

    /**
     * Kind 0 starts at SubviewMode.OFF.
     */
    constructor(header: StackHeaderSubview) : super(SubviewMode.OFF) {
        kind = 0
        owner = header
    }

    override fun onPropertyChanged(
        property: PropertyInfo,
        oldValue: Any?,
        newValue: Any?,
    ) {
        when (kind) {
            0 -> {
                val mode = newValue as SubviewMode
                // An unchanged mode does nothing.
                if (oldValue as SubviewMode == mode) return
                val header = owner as StackHeaderSubview
                val listenerRef =
                    header.`getOnStackHeaderSubviewChangeListener$react_native_screens_release`()
                // A missing reference, or one whose get() yields null, ends the update. The
                // listener must also be a HeaderConfig, which is then told onUpdate(2).
                val listener = listenerRef?.get() as SubviewChangeListener? ?: return
                (listener as HeaderConfig).onUpdate(2)
            }
            1 -> {
                val mar = owner as ScreenView
                val editInfraToolViewHost = (newValue as Boolean)
                val editInfraToolViewHost2 = (oldValue as Boolean)
                // A changed flag resets the screen state and marks its invalidation flags dirty.
                // It then posts a kind 5 ViewAction instead of running that step within this call.
                if (editInfraToolViewHost != editInfraToolViewHost2) {
                    mar.resetState(null)
                    mar.`getInvalidationFlags$react_native_screens_release`().dirty = true
                    mar.post(ViewAction(5, mar))
                }
            }
            2 -> {
                val num = newValue as Int?
                if (num == oldValue as Int?) return
                val host = owner as BackgroundHost
                // A null colour removes the background view's drawable; any other int becomes a
                // ColorDrawable of that colour.
                val colorDrawable = num?.let { ColorDrawable(it) }
                host.backgroundView.setBackground(colorDrawable)
            }
            3 -> {
                val editInfraToolViewHost = newValue as Boolean
                val editInfraToolViewHost2 = oldValue as Boolean
                val exp = owner as ExpoCameraView
                // Kind 3 passes every new value to setTorchEnabled, even one equal to the old
                // value.
                exp.setTorchEnabled(editInfraToolViewHost)
            }
            4 -> {
                if (oldValue as DirectionMode == newValue as DirectionMode) return
                val host = owner as DirectionHost
                host.applyDirection()
            }
            6 -> {
                if (oldValue == newValue) return
                val drawable = owner as BorderDrawable
                // needsUpdate is set before invalidateSelf, so the redraw that follows sees the
                // flag.
                drawable.needsUpdate = true
                drawable.invalidateSelf()
            }
            else -> super.onPropertyChanged(property, oldValue, newValue)
        }
    }

    override fun onPropertyChanging(property: PropertyInfo) {
        when (kind) {
            5 -> {
                val options = owner as RendererOptions
                // Kind 5 rejects a change before it is applied once the options are locked.
                // Unlocked options accept it.
                if (options.locked) {
                    throw IllegalStateException(
                        "Cannot modify readonly DescriptorRendererOptions",
                    )
                }
            }
            else -> {
                super.onPropertyChanging(property)
            }
        }
    }

    /**
     * Each remaining constructor fixes both the kind and the starting value. Only kind 5 takes its
     * starting value from the caller.
     */
    constructor(screen: ScreenView) : super(false) {
        kind = 1
        owner = screen
    }

    constructor(host: BackgroundHost) : super(null) {
        kind = 2
        owner = host
    }

    constructor(
        view: ExpoCameraView,
    ) : super(false) {
        kind = 3
        owner = view
    }

    constructor(host: DirectionHost) : super(DirectionMode.INHERIT) {
        kind = 4
        owner = host
    }

    constructor(initial: Any?, options: RendererOptions) : super(initial) {
        kind = 5
        owner = options
    }

    constructor(drawable: BorderDrawable) : super(BorderStyle.SOLID) {
        kind = 6
        owner = drawable
    }
}
