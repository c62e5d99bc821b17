// Stand-in for React Native's ReactModalHostManager (RCTModalHostView): shows the modal's dialog once its props are set, and its back-press hook.
package com.facebook.react.views.modal

import app.expo.DialogHostView
import com.facebook.react.uimanager.J_2
import com.facebook.react.uimanager.ViewManager

class ReactModalHostManager : ViewManager<DialogHostView, Any?>() {
    override fun getName() = "RCTModalHostView"

    override fun createViewInstance(context: J_2) = DialogHostView(context)

    override fun onAfterUpdateTransaction(view: DialogHostView) = view.showOrUpdate()

    companion object {
        @JvmStatic
        fun b(dispatcher: com.facebook.react.uimanager.events.EventDispatcher, context: J_2, host: modal.ModalHost, callback: back.BackCallback): Unit =
            throw UnsupportedOperationException()
    }
}
