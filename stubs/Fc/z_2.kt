// Stand-in for Compose UI's modifier node that holds its state (r0); not run here.
package Fc

class z_2(@JvmField val r0: Any?)
