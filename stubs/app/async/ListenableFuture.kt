// Stand-in for Guava's ListenableFuture.
package app.async

interface ListenableFuture : java.util.concurrent.Future<Any?>
