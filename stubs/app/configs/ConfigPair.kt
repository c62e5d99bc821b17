// Stand-in for a pair of CameraX configs.
package app.configs

class ConfigPair(@JvmField val primary: Any?, @JvmField val secondary: Any?)
