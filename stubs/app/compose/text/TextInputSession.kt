// Stand-in for Compose's PlatformTextInputSession and its input-method callbacks holder.
package app.compose.text

import app.input.InputRequest

interface TextInputSession {
    suspend fun startInput(request: InputRequest)
}

class InputCallbacks(@JvmField val owner: Any?, @JvmField val kind: Int)
