// Stand-in for a duration value in milliseconds.
package timing

class TimeValue(@JvmField val millis: Long)
