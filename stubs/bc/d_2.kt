// Stand-in for AndroidX's ActivityResultRegistry-like caller under its renamed name; not run here.
package bc

interface d_2 {
    fun a(contract: Any?, callback: Any?): Any?
}
