// Stand-in for Expo's AppContext as function calls see it: the converters' context and the main and background scopes.
package expo.bridge

import context.ModuleContext
import kotlinx.coroutines.CoroutineScope

class ArgsConverter(
    @JvmField val context: ModuleContext?,
    @JvmField val mainScope: CoroutineScope,
    @JvmField val backgroundScope: CoroutineScope,
)
