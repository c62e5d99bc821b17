// Stand-in for a renamed Compose paging helper: the entry built from the pager state at an index; z is camera-pipe's error code of an exception; a is Expo UI's FloatingActionButton.
package com.bumptech.glide

import paging.PageState

object d_2 {
    @JvmStatic
    fun f(state: PageState, position: Int?, index: Int, item: Any?): List<Any?> = listOf(item)

    /** Compose runtime's source-info frames of the groups up to a reader's position: none are kept here. */
    @JvmStatic
    fun f(cursor: app.slots.SlotCursor, table: Any?, index: Int, location: Any?): List<Any?> = emptyList()

    /** CameraX camera-pipe's CameraError.from(exception): no error code maps here. */
    @JvmStatic
    fun z(error: Throwable): Int = 0

    /** Expo UI's FloatingActionButton composable: nothing is drawn; the call is recorded in Composed with its props and handler, and its children composed. */
    @JvmStatic
    fun a(scope: app.compose.ContentScope, props: expo.modules.ui.button.FloatingActionButtonProps, onClick: () -> Unit) {
        androidx.compose.runtime.Composed.record("FloatingActionButton", props to onClick)
        scope.Children()
    }

    @JvmStatic
    fun a(scope: app.compose.ContentScope, props: expo.modules.ui.button.FloatingActionButtonProps, onClick: callbacks.ActionCallback, composer: runtime.Composer, changed: Int) =
        a(scope, props) { onClick.invoke() }

    /** Compose runtime's source-info frames of a group in a slot table: the group and slot found. */
    @JvmStatic
    fun Y(reader: tracing.SlotReader, group: Int, slot: Int?): List<Any?> = listOf(tracing.SlotLocation(group, slot))
}
