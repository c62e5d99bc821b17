// Stand-in for a renderer task: the renderer and its event handler.
package renderers

import android.os.Handler

class RendererConfig(@JvmField val handler: Handler?)

class Renderer(@JvmField val config: RendererConfig)

class RendererTask(@JvmField val renderer: Renderer)
