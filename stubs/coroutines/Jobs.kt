// Stand-in for kotlinx.coroutines' CoroutineScope, Job and CoroutineStart under renamed names.
package coroutines

typealias Scope = kotlinx.coroutines.CoroutineScope

typealias Task = kotlinx.coroutines.Job

typealias StartMode = kotlinx.coroutines.CoroutineStart
