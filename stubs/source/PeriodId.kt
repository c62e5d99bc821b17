// Stand-in for Media3's MediaPeriodId.
package source

data class PeriodId(@JvmField val periodUid: Any?, @JvmField val adGroupIndex: Int = -1) {
    fun isAd(): Boolean = adGroupIndex != -1
}
