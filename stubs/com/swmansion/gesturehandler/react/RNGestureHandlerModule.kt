// Stand-in for react-native-gesture-handler's module: creates handlers by name from JS config, attaches them to views, and sends their state changes to JS.
package com.swmansion.gesturehandler.react

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import gesture.AlphaConfig
import gesture.SwipeDetector

class RNGestureHandlerModule(private val reactContext: ReactApplicationContext) : NativeModule {
    /** The handlers by tag, and the tag of the view that each is attached to. */
    val handlers = LinkedHashMap<Int, AlphaConfig>()
    val viewTags = HashMap<Int, Int>()

    override fun getName() = "RNGestureHandlerModule"

    fun createGestureHandler(handlerName: String, handlerTag: Double, config: ReadableMap) {
        // Only FlingGestureHandler is made here; the library also makes Tap, Pan, LongPress,
        // Pinch, Rotation and other handlers.
        val handler = when (handlerName) {
            "FlingGestureHandler" -> SwipeDetector()
            else -> throw JSApplicationIllegalArgumentException("Invalid handler name $handlerName", null)
        }
        handler.handlerId = handlerTag.toInt()
        handler.reset()
        val values = config.toHashMap()
        (values["direction"] as Number?)?.let { handler.allowedDirections = it.toInt() }
        (values["numberOfPointers"] as Number?)?.let { handler.swipeState = it.toInt() }
        handler.onStateChange = { h, newState, oldState -> sendStateChange(h, newState, oldState) }
        handlers[handler.handlerId] = handler
    }

    fun attachGestureHandler(handlerTag: Double, viewTag: Double, actionType: Double) {
        // actionType is ignored here; the library uses it to pick how handler events reach JS.
        viewTags[handlerTag.toInt()] = viewTag.toInt()
    }

    private fun sendStateChange(handler: AlphaConfig, newState: Int, oldState: Int) {
        val event = Arguments.makeNativeMap(mapOf("handlerTag" to handler.handlerId, "state" to newState, "oldState" to oldState))
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit("onGestureHandlerStateChange", event)
    }

    companion object {
        @JvmStatic
        fun a(module: RNGestureHandlerModule): Unit = throw UnsupportedOperationException()
    }
}
