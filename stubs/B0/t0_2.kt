// Stand-in for Compose foundation's lazy layout state as the lambdas read it: a state (d).
package B0

class t0_2(@JvmField val d: s1.N0_2)
