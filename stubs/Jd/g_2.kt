// Stand-in for Kotlin's KFunction (renamed): callBy.
package Jd

interface g_2 {
    fun callBy(args: Map<String, Any?>): Any?
}
