// Stand-in for Media3's PlayerControlView settings sheet, its player's track selection parameters, and Material's bottom sheet and animated panel.
package controls

import android.animation.Animator
import android.content.res.Resources
import android.view.View
import android.widget.PopupWindow

class TrackParams(@JvmField val overridesCleared: Set<Int>, @JvmField val disabledTypes: Set<Int>, @JvmField val textPreferencesCleared: Boolean) {
    fun buildUpon() = Builder(overridesCleared.toMutableSet(), disabledTypes.toMutableSet(), textPreferencesCleared)

    class Builder(private val cleared: MutableSet<Int>, private val disabled: MutableSet<Int>, private var text: Boolean) {
        fun clearOverridesOfType(type: Int) = apply { cleared.add(type) }
        fun setTrackTypeDisabled(type: Int, disabled: Boolean) = apply { if (disabled) this.disabled.add(type) else this.disabled.remove(type) }
        fun clearPreferredTextLanguages() = apply { text = true }
        fun clearPreferredTextRoles() = apply { text = true }
        fun ignoreUnforcedText() = apply { text = true }
        // The built TrackParams keeps this builder's own sets, so later builder calls change it
        // too, unlike Media3, whose parameters are immutable.
        fun build() = TrackParams(cleared, disabled, text)
    }
}

class TrackPlayer(private val commands: Set<Int>, private var parameters: TrackParams) {
    fun isCommandAvailable(command: Int) = command in commands
    fun getTrackSelectionParameters() = parameters
    fun setTrackSelectionParameters(parameters: TrackParams) {
        this.parameters = parameters
    }
}

class SettingsAdapter(@JvmField val subTexts: Array<String?>)

class PlayerSheet(@JvmField val resources: Resources, @JvmField val settingsWindow: PopupWindow, @JvmField val anchorView: View) {
    @JvmField var player: TrackPlayer? = null
    @JvmField val settingsAdapter = SettingsAdapter(arrayOfNulls(2))
    @JvmField var itemEntry: Any? = null
    @JvmField var sheetOwner: Any? = null

    fun displaySettings(adapter: Any?, anchor: View) {}
}

class SheetOwner(@JvmField val sheet: PlayerSheet)

interface OwnerRecycler {
    val adapter: Any?
    fun G(holder: ItemHolder): Int
}

class ItemHolder(@JvmField val sheet: PlayerSheet) {
    @JvmField var onCreate: Any? = null
    @JvmField var ownerRecyclerView: OwnerRecycler? = null
}

class AppBottomSheet {
    var expanded: Boolean = false
        private set

    fun updateExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}

class AnimatedPanelController(@JvmField val openAnimator: Animator, @JvmField val closeAnimator: Animator) {
    fun stopAnimations() {
        openAnimator.cancel()
        closeAnimator.cancel()
    }
}
