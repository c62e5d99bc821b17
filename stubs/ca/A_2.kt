// Stand-in for a Guava ListenableFuture under its renamed name: cancel.
package ca

interface A_2 {
    fun cancel(mayInterruptIfRunning: Boolean): Boolean
}
