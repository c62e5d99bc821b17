// Stand-in for Expo UI's dismiss callback wrapper (kind 7 calls onDismissRequest).
package H

class l(@JvmField val target: Any?, @JvmField val kind: Int) : Cd.a_2 {
    override fun invoke(): Any? = (target as Cd.a_2).invoke()
}
