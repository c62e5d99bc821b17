// Stand-in for React Native Fabric's MountItemDispatcher: a view command mount item is executed at once.
package com.facebook.react.fabric.mounting

import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem

class MountItemDispatcher {
    companion object {
        @JvmStatic
        fun d(dispatcher: MountItemDispatcher, item: DispatchCommandMountItem) {
            item.execute(dispatcher)
        }
    }
}
