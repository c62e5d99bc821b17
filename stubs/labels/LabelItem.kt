// Stand-in for a Compose UI label item: prints as its text.
package labels

class LabelItem(@JvmField val text: String) {
    override fun toString(): String = text
}
