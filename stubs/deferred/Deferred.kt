// Stand-in for Guava's ListenableFuture as the code returns it.
package deferred

import java.util.concurrent.Future

/**
 * Has no addListener, unlike ListenableFuture.
 */
interface Deferred : Future<Any?>
