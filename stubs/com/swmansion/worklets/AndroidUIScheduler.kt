// Stand-in for react-native-worklets' UI scheduler: its trigger step; not reached by a job.
package com.swmansion.worklets

class AndroidUIScheduler {
    companion object {
        @JvmStatic
        fun a(scheduler: AndroidUIScheduler): Unit = throw UnsupportedOperationException()
    }
}
