// Stand-in for Compose UI's LocalContext key.
package androidx.compose.ui.platform

object LocalContext
