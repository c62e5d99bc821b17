// Stand-in for Compose UI's InternalPointerEvent: the changes and the event they came from.
package pointerevents

import events.PointerEvent
import longmap.LongKeyedMap

class ProcessedPointerEvent(@JvmField val changes: LongKeyedMap, @JvmField val event: PointerEvent)
