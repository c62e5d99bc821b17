// Stand-in for Kotlin's NoWhenBranchMatchedException under the renamed name: the shared FailureResult.
package result

typealias FailureResult = app.view.attach.FailureResult
