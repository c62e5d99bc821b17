// Stand-in for a renamed Consumer interface.
package a6

interface a_2 {
    fun c(value: Any?)
}
