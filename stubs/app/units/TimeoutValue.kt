// Stand-in for a timeout duration value.
package app.units

class TimeoutValue(@JvmField val millis: Long)
