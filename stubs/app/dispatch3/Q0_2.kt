// Stand-in for an activity-result callback under its renamed name; not run here.
package app.dispatch3

class Q0_2(@JvmField val kind: Int)
