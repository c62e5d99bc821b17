// Stand-in for Compose UI's DragAndDropEvent: the platform drag event it wraps.
package dnd

class DropEvent(@JvmField val platformEvent: android.view.DragEvent)
