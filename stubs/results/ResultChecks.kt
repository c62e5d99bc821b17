// Stand-in for Kotlin's ResultKt.throwOnFailure under a renamed name.
package results

object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
