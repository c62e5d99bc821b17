// Stand-in for React Native's ReadableMapBuilder: puts values into a writable map.
package com.facebook.react.bridge

class ReadableMapBuilder(private val map: WritableMap) {
    fun put(key: String, value: String) {
        map.putString(key, value)
    }
}
