// Stand-in for expo-file-system's default copy options.
package Bb

object i_2 {
    @JvmField val x: A2.D_2 = A2.D_2()
}
