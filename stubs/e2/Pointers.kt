// Stand-in for Compose UI's pointer input nodes and request keys under renamed names.
package e2

class f_2(@JvmField val x0: Boolean)

class I_2 {
    @JvmField
    var X: Xe.l? = null
}

class z_2(private val handler: K2.e_2) {
    fun a(): Any? = handler
}
