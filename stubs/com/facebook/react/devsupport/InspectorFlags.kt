// Stand-in for React Native's InspectorFlags: frame recording off.
package com.facebook.react.devsupport

object InspectorFlags {
    @JvmStatic
    fun getFrameRecordingEnabled(): Boolean = false
}
