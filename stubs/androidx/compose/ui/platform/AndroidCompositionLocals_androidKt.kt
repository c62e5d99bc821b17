// Stand-in for Compose UI's Android composition locals: LocalConfiguration gives the system configuration; b is LocalContext's key.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField val b: Any = Any()
    @JvmField val a = s1.CompositionLocalRef { android.content.res.Resources.getSystem().configuration }
}
