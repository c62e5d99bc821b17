// Stand-in for react-native-screens' screen appearance events and the handler that dispatches and animates them.
package app.camera

enum class AppearanceEvent { WILL_APPEAR, DID_APPEAR, WILL_DISAPPEAR, DID_DISAPPEAR }

interface AppearanceHandler {
    fun dispatch(event: AppearanceEvent, handler: AppearanceHandler)

    fun animate(flag: Boolean, target: Float)
}
