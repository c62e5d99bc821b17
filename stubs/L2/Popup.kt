// Stand-in for Compose UI's Popup and PopupProperties (nothing is shown).
package L2

enum class F_2 { Inherit, SecureOn, SecureOff }

class E_2(@JvmField val focusable: Boolean, @JvmField val securePolicy: F_2, @JvmField val clippingEnabled: Boolean)

object m {
    @JvmStatic
    fun a(positionProvider: Any?, onDismissRequest: Any?, properties: E_2, content: Any?, composer: s1.l, changed: Int, defaults: Int) {}
}
