// Stand-in for React Native's ThemedReactContext under its renamed name.
package com.facebook.react.uimanager

import android.content.Context
import com.facebook.react.bridge.ReactContext

class J_2(base: Context) : ReactContext(base)
