// Stand-in for React Native's ModuleSpec: a named module or view manager made on demand by its provider.
package com.facebook.react.bridge

import javax.inject.Provider

class ModuleSpec(val provider: Provider<*>) {
    companion object {
        @JvmStatic
        fun viewManagerSpec(provider: Provider<*>): ModuleSpec = ModuleSpec(provider)
    }
}
