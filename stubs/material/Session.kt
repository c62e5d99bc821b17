// Stand-in for Material 3's pointer session node (its coroutine scope), the block it launches per pointer, the dialog and the zoom controller.
package material

import kotlinx.coroutines.CoroutineScope

class Session(private val scope: CoroutineScope) {
    fun scope(): CoroutineScope = scope
}

class SuspendBlock(@JvmField val session: Session, @JvmField val pointer: geometry.Pointer, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

open class ConfigDialog(context: android.content.Context) : android.app.Dialog(context)

class ZoomController {
    fun update(value: Float) {}
}
