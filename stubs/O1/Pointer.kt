// Stand-in for Compose UI's pointer event dispatch under renamed names; not run here.
package O1

class f_2(@JvmField val a: Any?)

class G_2 {
    fun n1(pass: Any?): Any? = throw UnsupportedOperationException()
}
