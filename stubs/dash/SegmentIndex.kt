// Stand-in for Media3 DASH's DashSegmentIndex.
package dash

import manifest.RangedLocation

interface SegmentIndex {
    fun firstSegmentNumber(): Long

    fun firstAvailableSegmentNumber(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    fun segmentNumber(timeUs: Long, periodDurationUs: Long): Long

    fun segmentTimeUs(segmentNumber: Long): Long

    fun segmentDurationUs(segmentNumber: Long, periodDurationUs: Long): Long

    fun segmentLocation(segmentNumber: Long): RangedLocation

    fun segmentCount(periodDurationUs: Long): Long

    fun availableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    fun nextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    fun isExplicit(): Boolean
}
