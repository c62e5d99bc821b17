// Stand-in for Expo's Package: a library's hooks into the app's start.
package expo.modules.core.interfaces

/**
 * Declares no members, while Expo's Package interface has default hooks such as
 * createApplicationLifecycleListeners and createReactActivityLifecycleListeners.
 */
interface Package
