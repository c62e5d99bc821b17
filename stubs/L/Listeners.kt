// Stand-in for a renamed listener interface (G0_2) and the value it gets (j_2).
package L

interface G0_2 {
    fun b(j: j_2)
}

class j_2
