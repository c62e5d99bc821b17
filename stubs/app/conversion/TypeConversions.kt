// Stand-in for Expo's KType.toLazyType fallback.
package app.conversion

import app.typeinfo.LazyType
import kotlin.reflect.KType

object TypeConversions {
    @JvmStatic fun toLazyType(type: KType): LazyType = LazyType(null) { type }
}
