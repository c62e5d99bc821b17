// Stand-in for Expo's NativeModulesProxy: the constants it exports.
package expo.modules.adapters.react

open class NativeModulesProxy(@JvmField val constants: Map<String, Any?>?)
