// Stand-in for Compose UI's Modifier.Element (p_2) and ComposedModifier (m, its factory x).
package J1

interface p_2 : r_2

class m(@JvmField val x: Any?) : p_2
