// Stand-in for React Native's renamed UI-manager no-argument action.
package com.facebook.react.uimanager

interface a0_2 {
    fun invoke()
}
