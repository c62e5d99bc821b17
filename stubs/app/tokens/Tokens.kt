// Stand-in for Material 3's design tokens (dp values) that the router reads.
package app.tokens

object SizeTokens {
    @JvmField val MagnifierVerticalMargin: Float = 8f
}

object SelectionTokens {
    @JvmField val rangeHeight: Float = 40f
}

object DialTokens {
    @JvmField val handleDiameter: Float = 48f
    @JvmField val dialSize: Float = 256f
    @JvmField val trackWidth: Float = 2f
    @JvmField val centerDiameter: Float = 8f
}
