// Stand-in for react-native-screens' bottom sheet and its host.
package sheets

interface AppBottomSheet {
    fun update()
}

interface SheetHost {
    fun setActive(active: Boolean)
}
