// Stand-in for a library's default-value holders (Defaults.DEFAULT, Constants.EMPTY).
package config

class Defaults private constructor() {
    companion object {
        @JvmField val DEFAULT = Defaults()
    }
}

class Constants private constructor() {
    companion object {
        @JvmField val EMPTY = Constants()
    }
}
