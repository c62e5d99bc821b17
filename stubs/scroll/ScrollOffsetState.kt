// Stand-in for Compose foundation's ScrollState: its offset.
package scroll

import runtime.ValueHolder

class ScrollOffsetState(@JvmField val offset: ValueHolder)
