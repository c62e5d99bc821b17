// Stand-in for Compose UI's Modifier: an element chain that nothing draws.
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}
