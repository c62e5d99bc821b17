// Stand-in for React Native's SurfaceMountingManager: Fabric mounting is not hosted here.
package com.facebook.react.fabric.mounting

import android.view.ViewGroup
import kotlin.jvm.internal.Ref.IntRef

class SurfaceMountingManager {
    companion object {
        @JvmStatic
        fun b(manager: SurfaceMountingManager): Unit = throw UnsupportedOperationException()

        @JvmStatic
        fun d(first: Int, second: Int, ref: IntRef, parent: ViewGroup): Unit = throw UnsupportedOperationException()
    }
}
