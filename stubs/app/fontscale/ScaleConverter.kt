// Stand-in for Android's FontScaleConverter interface: sp to dp and back.
package app.fontscale

interface ScaleConverter {
    fun convertSpToDp(sp: Float): Float
    fun convertDpToSp(px: Float): Float
}
