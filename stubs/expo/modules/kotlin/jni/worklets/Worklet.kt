// Stand-in for Expo's worklet handle.
package expo.modules.kotlin.jni.worklets

class Worklet
