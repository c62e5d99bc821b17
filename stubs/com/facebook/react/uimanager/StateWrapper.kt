// Stand-in for React Native's StateWrapper: the Fabric state of a view, updated from a map.
package com.facebook.react.uimanager

import com.facebook.react.bridge.WritableMap

interface StateWrapper {
    fun updateState(map: WritableMap)
}
