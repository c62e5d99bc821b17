// Stand-in for WorkManager's reference counter.
package app.work

import java.util.concurrent.atomic.AtomicInteger

class RefCounter {
    val count = AtomicInteger()
}
