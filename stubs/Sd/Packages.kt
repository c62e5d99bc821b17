// Stand-in for kotlin-reflect's PackageFragmentProvider (H_2) and its lookup (w_2), renamed; not run here.
package Sd

interface H_2

object w_2 {
    @JvmStatic
    fun i(provider: H_2, packageName: Any?): Any? = throw UnsupportedOperationException()
}
