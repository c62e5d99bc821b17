// Stand-in for AndroidX arch's Function (renamed).
package t

interface a_2 {
    fun apply_2(obj: Any?): Any?
}
