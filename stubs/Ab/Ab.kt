// Stand-in for activity-result contracts under renamed names; not run here.
package Ab

class P_2

class l(@JvmField val target: Any?, @JvmField val kind: Int)
