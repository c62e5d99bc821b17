// Stand-in for Expo's LazyKType: a type descriptor whose KType is made on first use.
package app.typeinfo

import kotlin.reflect.KType

class LazyType(@JvmField val descriptor: Any?, provider: () -> Any) {
    val kType: KType by lazy { provider() as KType }
}
