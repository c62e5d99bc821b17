// Stand-in for a renamed typeface callback.
package N9

interface a_2 {
    fun x(tf: android.graphics.Typeface?)
}
