// Stand-in for Media3's AnalyticsCollector and AnalyticsListener (decoder stats, load data).
package analytics

import exoplayer.DecoderStats
import source.LoadData

class AnalyticsCollector

interface AnalyticsListener {
    fun onDecoderStats(stats: DecoderStats)
    fun onLoadData(data: LoadData)
}
