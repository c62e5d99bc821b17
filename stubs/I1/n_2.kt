// Stand-in for AndroidX WebKit's WebMessageCompat (renamed): a (type: 0 string, 1 array buffer), b (string data).
package I1

class n_2 {
    @JvmField
    val a: Int

    @JvmField
    val b: String?

    @JvmField
    val bytes: ByteArray?

    constructor(data: String?, defaults: Int) {
        a = 0
        b = data
        bytes = null
    }

    constructor(data: ByteArray) {
        a = 1
        b = null
        bytes = data
    }
}
