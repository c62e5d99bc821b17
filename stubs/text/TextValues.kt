// Stand-in for Compose text values: a packed text range, a text style, and link annotations.
package text

class TextRangeValue(@JvmField val packed: Long)

open class TextStyleValue

interface LinkAction

class UrlLink(@JvmField val url: String) : LinkAction

class LinkRange(@JvmField val item: Any?)
