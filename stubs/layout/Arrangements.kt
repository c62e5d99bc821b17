// Stand-in for Compose foundation's Arrangement: the spacing and alignment that a row or column gets.
package layout

interface HorizontalArrangement

interface VerticalArrangement

class SpacedArrangement(@JvmField val space: Float) : HorizontalArrangement, VerticalArrangement

class NamedArrangement(@JvmField val name: String) : HorizontalArrangement, VerticalArrangement

/**
 * These values only carry a name or a spacing and position nothing, unlike Compose's Arrangement
 * objects, which work out where children go.
 */
object Arrangements {
    @JvmField val start: HorizontalArrangement = NamedArrangement("Start")
    @JvmField val end: HorizontalArrangement = NamedArrangement("End")
    @JvmField val top: VerticalArrangement = NamedArrangement("Top")
    @JvmField val bottom: VerticalArrangement = NamedArrangement("Bottom")
    @JvmField val center = NamedArrangement("Center")
    @JvmField val spaceBetween = NamedArrangement("SpaceBetween")
    @JvmField val spaceAround = NamedArrangement("SpaceAround")
    @JvmField val spaceEvenly = NamedArrangement("SpaceEvenly")

    @JvmStatic
    fun spacedBy(space: Float): SpacedArrangement = SpacedArrangement(space)
}
