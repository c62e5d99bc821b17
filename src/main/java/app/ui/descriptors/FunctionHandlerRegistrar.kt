/*
 * When invoked with a DisposableEffectScope, stores a ResumableLambda built from state under the
 * definition's name in the host's functionHandlers, then returns a DisposableHandle for the same
 * scope and definition.
 */
package app.ui.descriptors

import androidx.compose.runtime.DisposableEffectScope
import app.cache.FunctionDefinition
import app.compose.ContentScope
import s1.Z

class FunctionHandlerRegistrar(
  val scope: ContentScope,
  val definition: FunctionDefinition,
  val state: Z,
  val index: Int,
) : Function1<DisposableEffectScope, Any?> {
  override operator fun invoke(effectScope: DisposableEffectScope): Any? {
    val map = scope.host.functionHandlers
      // Indexes 0 to 10 pass the same number to both; for example, index 4 gives
      // ResumableLambda(state, 4) and DisposableHandle(scope, definition, 4).
      when (index) {
        in 0..10 -> {
          map[definition.name] = ResumableLambda(state, index)
          return DisposableHandle(scope, definition, index)
        }
        else -> {
          // Index 11 registers the two-argument handler variant 11, any other index variant 12; both dispose with variant 11.
          map[definition.name] = ResumableLambda(state, if (index == 11) 11 else 12)
          return DisposableHandle(scope, definition, 11)
        }
      }
  }
}
