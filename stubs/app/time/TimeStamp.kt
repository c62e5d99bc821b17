// Stand-in for a time mark ordered by its offset.
package app.time

class TimeStamp(@JvmField val offset: Long)
