// Stand-in for AndroidX Lifecycle's LiveData (renamed): d() is getValue.
package androidx.lifecycle

open class C_2(@JvmField var value: Any? = null) {
    fun d(): Any? = value
}
