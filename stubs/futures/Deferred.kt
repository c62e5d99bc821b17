// Stand-in for Guava's ListenableFuture under a second renamed package: the same type as deferred.Deferred.
package futures

typealias Deferred = deferred.Deferred
