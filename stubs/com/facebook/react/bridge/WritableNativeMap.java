// Stand-in for React Native's WritableNativeMap: the same map as JavaOnlyMap, without the native side.
package com.facebook.react.bridge;

public class WritableNativeMap extends JavaOnlyMap {
}
