// Stand-in for React Native's ReadableArrayBuilder: collects values into an array for JS.
package com.facebook.react.bridge

class ReadableArrayBuilder {
    val values = ArrayList<Any?>()

    fun add(value: Any?) {
        values.add(value)
    }
}
