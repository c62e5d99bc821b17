// Stand-in for a renamed encoder parameter holder; not run here.
package jf

object b_2 {
    @JvmField
    val a: Any? = null
}
