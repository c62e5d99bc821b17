// Stand-in for React Native's CustomEventNamesResolver (renamed S_2) and UIManagerModule's direct event names.
package com.facebook.react.uimanager

interface S_2 {
    fun resolveCustomEventName(eventName: String): String?
}

open class UIManagerModule(private val directEventNames: Map<String, String> = emptyMap()) {
    fun resolveCustomDirectEventName(eventName: String): String? = directEventNames[eventName] ?: eventName
}
