// Stand-in for Expo's trace helper over android.os.Trace.
package tracing

object TraceHelper {
    @JvmStatic
    fun concat(a: String, b: String): String = a + b

    @JvmStatic
    fun beginSection(prefix: String, name: String) {
        android.os.Trace.beginSection(prefix + name)
    }
}
