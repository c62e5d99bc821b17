// Stand-in for a library's key of a tuned timeout.
package perfkeys

class PerfKey(val name: String)
