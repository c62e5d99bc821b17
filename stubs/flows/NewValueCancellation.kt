// Stand-in for kotlinx.coroutines' ChildCancelledException that collectLatest cancels the previous block with.
package flows

class NewValueCancellation : kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled")
