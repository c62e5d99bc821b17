// Stand-in for Expo's bridge module; a() is its lazily built registry accessor.
package expo.modules.kotlin

class ExpoBridgeModule {
    companion object {
        @JvmStatic
        fun a(module: ExpoBridgeModule): Any? = throw UnsupportedOperationException()
    }
}
