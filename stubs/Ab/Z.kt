// Stand-in for Compose foundation's cursor blink effect lambda (renamed); effects are not run here.
package Ab

class Z(@JvmField val state: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}
