// Stand-in for Compose animation's boxed float value (the animated radius).
package values

class FloatBox(@JvmField var value: Float)
