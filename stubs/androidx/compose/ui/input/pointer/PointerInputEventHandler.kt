// Stand-in for Compose UI's PointerInputEventHandler: the block that pointerInput runs.
package androidx.compose.ui.input.pointer

interface PointerInputEventHandler
