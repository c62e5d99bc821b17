// Stand-in for Compose foundation layout's fill modifiers (fillMaxWidth f, fillMaxSize h) as markers.
package m1

object i_2 {
    @JvmField val f: Any = "FillWholeMaxWidth"
    @JvmField val h: Any = "FillWholeMaxSize"
}
