// Stand-in for Compose UI's pointer input change under its renamed name: its position (c).
package e2

class u_2(@JvmField val c: Long)
