// Stand-in for a rendering context with its enabled config.
package expo.bridge

class RenderConfig(@JvmField val enabled: Boolean)

class RenderContext(@JvmField val config: RenderConfig)
