// Stand-in for Glide's Options: option values by key.
package config

import options.ImageOption

class RotationConfig {
    @JvmField val values = HashMap<ImageOption, Any?>()

    /**
     * An unset key gives null here, unlike Glide, whose Options.get falls back to the option's
     * default value.
     */
    fun get(key: ImageOption): Any? = values[key]
}
