// Stand-in for Guava's AsyncFunction (renamed).
package W9

interface j_2 {
    fun apply(obj: Any?): ca.A_2
}
