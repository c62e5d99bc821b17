// Stand-in for Expo's Fabric native-state props reader: holds nothing.
package expo.modules.kotlin.jni.fabric;

public final class NativeStatePropsGetter {
}
