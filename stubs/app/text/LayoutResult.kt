// Stand-in for Compose UI's TextLayoutResult: the input it was laid out from.
package app.text

class LayoutResult(@JvmField val layoutInput: LayoutInput) {
    class LayoutInput(@JvmField val text: Any?)
}
