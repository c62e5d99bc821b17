// Stand-in for an operation outcome.
package results

class Outcome(@JvmField val value: Any?)
