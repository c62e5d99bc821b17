// Stand-in for Compose foundation's hover, focus and drag interactions (renamed); an end event names its begin event.
package interaction

interface UserEvent : InteractionEvent

class HoverBegin : UserEvent

class HoverEnd(@JvmField val begin: HoverBegin) : UserEvent

class FocusGain : UserEvent

class FocusLoss(@JvmField val gain: FocusGain) : UserEvent

class DragBegin : UserEvent

class DragEnd(@JvmField val begin: DragBegin) : UserEvent

class DragAbort(@JvmField val begin: DragBegin) : UserEvent
