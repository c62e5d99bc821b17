// Stand-in for a Compose animated scale effect lambda (renamed); effects are not run here.
package B

class C_2(@JvmField val animatable: B0.c_2, @JvmField val visible: Boolean, @JvmField val spec: Any?, @JvmField val completion: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}
