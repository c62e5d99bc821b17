/*
 * Routes a View click to one of sixteen behaviours chosen by the kind fixed at construction,
 * casting target to whatever type that branch needs. Kinds 0 to 14 each have a branch and any
 * other kind invokes target as an ActionCallback. A kind paired with a target of the wrong type
 * therefore fails with a cast exception only when the click happens.
 */
package app.ui.click

import app.config.defaults.ClickAction
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.camera.ScreenHelper
import app.camera.ScreenStackFragment
import app.camera.ScreenStackHelper
import app.camera.SheetHost
import app.camera.ToolbarHost
import app.text.input.ViewHolderBinding
import callbacks.ActionCallback
import com.facebook.react.views.view.ReactViewManager
import com.google.android.material.datepicker.l
import controls.AnimatedPanelController
import controls.AppBottomSheet
import controls.ItemHolder
import controls.SheetOwner
import textfield.Behavior
import textfield.PasswordFieldHolder
import textfield.SearchFieldHolder

class ClickDispatcher(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> ReactViewManager.a(target as ReactClickTarget, v)
            1 -> {
                val holder = target as SearchFieldHolder
                // Does nothing when the holder has no field; otherwise it clears the field's text,
                // if there is any, and then calls showPassword.
                holder.setupClearButton?.let { clearBtn ->
                    clearBtn.text?.clear()
                    holder.showPassword()
                }
            }
            2 -> (target as Behavior).handleClick()
            3 -> {
                val holder = target as PasswordFieldHolder
                holder.setupClearButton?.let { clearBtn ->
                    val cursorPosition = clearBtn.selectionEnd
                    if (holder.setupClearButton?.transformationMethod is PasswordTransformationMethod) {
                        holder.setupClearButton?.transformationMethod = null
                    } else {
                        holder.setupClearButton?.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPosition >= 0) {
                        holder.setupClearButton?.setSelection(cursorPosition)
                    }
                    holder.showPassword()
                }
            }
            4 -> {
                (target as l).Y()
                throw NullPointerException()
            }
            5 -> (target as AppBottomSheet).updateExpanded(!(target as AppBottomSheet).expanded)
            6 -> {
                val sheet = (target as SheetOwner).sheet
                val player = sheet.player
                // Both conditions must hold; with no player, or with the command unavailable,
                // nothing changes and the settings window stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = player.getTrackSelectionParameters()
                    player.setTrackSelectionParameters(
                        parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build()
                    )
                    sheet.settingsAdapter.subTexts[1] = sheet.resources.getString(2131951775)
                    sheet.settingsWindow.dismiss()
                }
            }
            7 -> {
                val holder = target as ItemHolder
                val sheet = holder.sheet
                // Position of the holder inside the adapter it is bound to, or -1
                var viewHolder = -1
                // viewHolder stays -1 unless the holder has an adapter and sits in a recycler that
                // has one, the recycler lookup gives a position other than -1, and the holder's
                // adapter is the same object as the recycler's.
                holder.onCreate?.let { adapter ->
                    val recycler = holder.ownerRecyclerView
                    if (recycler != null) {
                        val recyclerAdapter = recycler.adapter
                        if (recyclerAdapter != null) {
                            val position = recycler.G(holder)
                            if (position != -1 && holder.onCreate === recyclerAdapter) {
                                viewHolder = position
                            }
                        }
                    }
                }
                val anchor = sheet.anchorView
                // Position 0 shows the settings for itemEntry and position 1 those for sheetOwner,
                // both anchored on anchorView; any other position, including -1, only dismisses
                // the window.
                when (viewHolder) {
                    0 -> sheet.displaySettings(sheet.itemEntry, anchor)
                    1 -> sheet.displaySettings(sheet.sheetOwner, anchor)
                    else -> sheet.settingsWindow.dismiss()
                }
            }
            8 -> {
                val sheet = (target as SheetOwner).sheet
                val player = sheet.player
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = player.getTrackSelectionParameters()
                    player.setTrackSelectionParameters(
                        parameters.buildUpon().clearOverridesOfType(3).clearPreferredTextLanguages()
                            .clearPreferredTextRoles().ignoreUnforcedText().build()
                    )
                    sheet.settingsWindow.dismiss()
                }
            }
            9 -> {
                val ctrl = target as AnimatedPanelController
                // Running animations are stopped first so that the two animators never overlap; a
                // click from a view with neither id only stops them.
                ctrl.stopAnimations()
                when {
                    v.id == 2131362051 -> ctrl.openAnimator.start()
                    v.id == 2131362050 -> ctrl.closeAnimator.start()
                }
            }
            10 -> {
                val ctrl = target as ToolbarHost
                // The optional listener receives the same view, and the popup closes whether or
                // not a listener is set.
                ctrl.clickListener?.onClick(v)
                ctrl.popup.close()
            }
            11 -> ScreenHelper.requestUpdateVisibility(target as ScreenHelper)
            12 -> ScreenStackHelper.onViewClicked(target as ScreenStackHelper)
            13 -> (target as SheetHost).let { host ->
                if (host.getSheetClosesOnTouchOutside()) {
                    (host.getFragment() as ScreenStackFragment).closeSheet()
                }
            }
            14 -> ((target as ViewHolderBinding).action as ClickAction).invoke()
            else -> (target as ActionCallback).invoke()
        }
    }
}
