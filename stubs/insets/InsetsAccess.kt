// Stand-in for Compose foundation's WindowInsetsHolder.current and WindowInsets.only: the system bar insets, limited to some sides.
package insets

import runtime.ComposeScope

class InsetsAccess(@JvmField val systemBars: Any?) {
    companion object {
        /**
         * Throws here, where Compose returns the shared insets holder.
         */
        @JvmStatic
        fun current(scope: ComposeScope): InsetsAccess = throw UnsupportedOperationException()
    }
}

class LimitedInsets(@JvmField val insets: Any?, @JvmField val sides: Int)
