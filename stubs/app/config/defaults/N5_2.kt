// Stand-in for a Material 3 default modifier value (f).
package app.config.defaults

object N5_2 {
    @JvmField val f: Any = "Default"
}
