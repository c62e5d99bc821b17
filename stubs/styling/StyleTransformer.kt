// Stand-in for a text style transformer: modifiers applied to a builder over the current style.
package styling

class StyleBuilder(@JvmField var value: text.TextStyleValue?)

class StyleTransformer(@JvmField val modifiers: List<Any?>, @JvmField var current: text.TextStyleValue?)
