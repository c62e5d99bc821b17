// Stand-in for camera-pipe's metadata keys: a config key, its registered value and a result key.
package app.config.keys

data class ConfigKey(val name: String)

class ConfigValue(@JvmField val value: Any?)

data class ResultKey(@JvmField val value: Any?)

class ConfigRegistry(val entries: Map<ConfigKey, ConfigValue>)
