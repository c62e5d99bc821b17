// Stand-in for an activity-result contract under its renamed name; not run here.
package Tb

class a_2(@JvmField val target: Any?, @JvmField val kind: Int)
