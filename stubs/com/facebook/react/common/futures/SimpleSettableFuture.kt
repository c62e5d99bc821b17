// Stand-in for React Native's SimpleSettableFuture: a future completed once by set or setException.
package com.facebook.react.common.futures

import java.util.concurrent.CompletableFuture

class SimpleSettableFuture<T> : CompletableFuture<T>() {
    fun set(result: T) {
        complete(result)
    }

    fun setException(exception: Exception) {
        // A second set or setException is ignored here, whereas React Native's future throws.
        completeExceptionally(exception)
    }
}
