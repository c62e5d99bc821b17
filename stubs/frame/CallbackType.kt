// Stand-in for React Native's ReactChoreographer.CallbackType.
package frame

enum class CallbackType { PERF_MARKERS, DISPATCH_UI, NATIVE_ANIMATED_MODULE, TIMERS_EVENTS, IDLE_EVENT }
