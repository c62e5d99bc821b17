// Stand-in for React Native's GuardedAsyncTask: execute runs the guarded body at once on the calling thread.
package com.facebook.react.bridge

abstract class GuardedAsyncTask<Params, Result>(@JvmField val reactContext: ReactContext) {
    abstract fun doInBackgroundGuarded(vararg params: Params)

    fun execute(vararg params: Params) {
        // Exceptions propagate here, unlike React Native, which hands them to the context's
        // exception handler.
        doInBackgroundGuarded(*params)
    }
}
