// Stand-in for React Native's Promise: a JS promise settled from native code.
package com.facebook.react.bridge

interface Promise {
    fun resolve(value: Any?)

    fun reject(code: String, message: String?)
}
