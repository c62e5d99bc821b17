// Stand-in for Media3's clock-providing sink: creates its clock.
package sink

import timing.Clock

interface Sink {
    fun createClock(): Clock
}
