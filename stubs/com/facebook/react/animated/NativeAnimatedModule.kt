// Stand-in for React Native's NativeAnimatedModule: its tag-collecting lambda; not reached by a job.
package com.facebook.react.animated

import com.facebook.react.bridge.ReadableArrayBuilder

class NativeAnimatedModule {
    companion object {
        @JvmStatic
        fun a(tags: HashSet<*>, builder: ReadableArrayBuilder): Any? = throw UnsupportedOperationException()
    }
}
