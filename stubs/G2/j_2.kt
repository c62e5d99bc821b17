// Stand-in for Compose UI's LayoutDirection.
package G2

enum class j_2 { Ltr, Rtl }
