// Stand-in for an ExifInterface-free config check interface: whether a config is supported.
package app.check

import app.regex.Config

interface ConfigChecker {
    fun isSupported(config: Config): Boolean
}
