// Stand-in for kotlin-reflect's Variance.
package Ie

enum class Z { INVARIANT, IN_VARIANCE, OUT_VARIANCE }
