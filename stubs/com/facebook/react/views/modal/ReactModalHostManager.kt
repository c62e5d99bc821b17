// Stand-in for React Native's ReactModalHostManager: the back-press hook of a modal.
package com.facebook.react.views.modal

object ReactModalHostManager {
    @JvmStatic
    fun b(dispatcher: com.facebook.react.uimanager.events.EventDispatcher, context: com.facebook.react.uimanager.J_2, host: modal.ModalHost, callback: back.BackCallback): Unit =
        throw UnsupportedOperationException()
}
