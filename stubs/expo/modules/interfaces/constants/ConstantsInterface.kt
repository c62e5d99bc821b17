// Stand-in for Expo's ConstantsInterface: the app's constants.
package expo.modules.interfaces.constants

interface ConstantsInterface {
    val constants: Map<String, Any?>
}
