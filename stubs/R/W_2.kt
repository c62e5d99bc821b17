// Stand-in for a renamed configuration holder (W_2) and its provider (G0_2).
package R

class W_2

interface G0_2 {
    fun q(): W_2
}
