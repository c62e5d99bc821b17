// Stand-in for Compose text input's TextFieldValue (F_2: text and packed selection), VisualTransformation (S_2) and OffsetMapping (v_2).
package A2

class AnnotatedText(@JvmField val y: String)

class F_2(@JvmField val a: AnnotatedText, @JvmField val b: Long)

interface S_2

interface v_2
