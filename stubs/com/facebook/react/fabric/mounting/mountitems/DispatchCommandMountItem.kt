// Stand-in for React Native Fabric's DispatchCommandMountItem: a view command run by the mount item dispatcher.
package com.facebook.react.fabric.mounting.mountitems

import com.facebook.react.fabric.mounting.MountItemDispatcher

abstract class DispatchCommandMountItem {
    abstract fun execute(dispatcher: MountItemDispatcher)
}
