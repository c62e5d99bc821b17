// Stand-in for Material 3's SnackbarHostState (a = showSnackbar), SnackbarVisuals, SnackbarDuration and SnackbarResult: a shown snackbar waits until it is dismissed or its action is performed.
package app.config.defaults

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class U6_2 { Short, Long, Indefinite }

enum class i7 { Dismissed, ActionPerformed }

class X6_2(val message: String, val actionLabel: String?, val withDismissAction: Boolean, val duration: U6_2)

class Z6_2 {
    class SnackbarData(val visuals: X6_2, private val result: CompletableDeferred<i7>) {
        fun performAction() {
            result.complete(i7.ActionPerformed)
        }

        fun dismiss() {
            result.complete(i7.Dismissed)
        }
    }

    private val mutex = Mutex()

    var currentSnackbarData: SnackbarData? = null
        private set

    suspend fun a(visuals: X6_2): i7 = mutex.withLock {
        val result = CompletableDeferred<i7>()
        currentSnackbarData = SnackbarData(visuals, result)
        try {
            result.await()
        } finally {
            currentSnackbarData = null
        }
    }
}
