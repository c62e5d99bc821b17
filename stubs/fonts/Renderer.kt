// Stand-in for a text renderer that takes a loaded typeface.
package fonts

interface Renderer {
    fun applyTypeface(typeface: android.graphics.Typeface)
}
