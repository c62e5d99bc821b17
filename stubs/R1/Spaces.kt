// Stand-in for Compose UI graphics' ColorSpace (c_2) and ColorSpaces.Oklab (e_2.x).
package R1

open class c_2(@JvmField val name: String)

object e_2 {
    @JvmField
    val x = c_2("Oklab")
}
