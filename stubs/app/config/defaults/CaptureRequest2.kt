// Stand-in for Material 3's tooltip state: showing it waits with a mutate priority.
package app.config.defaults

import ui.compose.InputMode

interface CaptureRequest2 {
    suspend fun acquire(mode: InputMode)
}
