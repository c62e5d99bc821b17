// Stand-in for Material's text appearance helper (renamed); not run here.
package J9

interface b_2 {
    fun z(tf: android.graphics.Typeface?): Boolean

    fun l(animate: Boolean)
}
