// Stand-in for a renamed holder of an atomic state counter.
package app.state

import java.util.concurrent.atomic.AtomicInteger

class CounterHolder(@JvmField val counter: AtomicInteger)
