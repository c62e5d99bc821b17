// Stand-in for Compose ui-text's SpanStyle font fields, FontStyle and FontSynthesis.
package styles

import fonts.TypeWeight

class FontStyleValue(@JvmField val value: Int)

class FontSynthesisValue(@JvmField val value: Int)

class SpanStyleData(
    @JvmField val fontFamily: Any? = null,
    @JvmField val fontWeight: TypeWeight? = null,
    @JvmField val fontStyle: FontStyleValue? = null,
    @JvmField val fontSynthesis: FontSynthesisValue? = null
)
