// Stand-in for Kotlin/AndroidX helpers under renamed names: b_2 creates a ViewModel by its no-argument constructor, c_2 maps a KClass to its Java class and shrinks a packed corner radius (Compose's border helper), and Expo UI's Surface composable (recorded in Composed with what a click does, content run once; its restart lambda is the app's ComposeSurfaceLambda 1).
package com.facebook.imagepipeline.nativecode

import kotlin.reflect.KClass

object b_2 {
    /** HttpMethod.permitsRequestBody. */
    @JvmStatic
    fun s(method: String): Boolean = !(method == "GET" || method == "HEAD")

    @JvmStatic
    fun <T> g(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}

object c_2 {
    @JvmStatic
    @JvmOverloads
    fun b(scope: app.compose.ContentScope, props: expo.modules.ui.SurfaceProps, content: Any?, onClick: Any?, composer: Any? = null, changed: Int = 0) =
        expo.modules.kotlin.views.ExpoComposeView.restartable(null, app.ui.compose.ComposeSurfaceLambda(changed, 1, scope, props, content, onClick)) {
            // Nothing is drawn and onClick runs only through the recorded lambda, unlike Expo UI's
            // Surface, which draws a Material surface and calls onClick when tapped.
            androidx.compose.runtime.Composed.record("Surface", props to { (onClick as? Function1<Any?, Any?>)?.invoke(emptyMap<String, Any?>()) })
            when (content) {
                is callbacks.ActionCallback -> content.invoke()
                is Function0<*> -> content()
            }
        }

    @JvmStatic
    fun <T : Any> l(type: KClass<T>): Class<T> = type.java

    @JvmStatic
    fun q(type: KClass<*>): KClass<*> = type

    @JvmStatic
    fun l(type: app.reflect.ClassRef): Class<*> = type.javaClass

    @JvmStatic
    fun B(cornerRadius: Long, value: Float): Long {
        val x = maxOf(0f, java.lang.Float.intBitsToFloat((cornerRadius ushr 32).toInt()) - value)
        val y = maxOf(0f, java.lang.Float.intBitsToFloat(cornerRadius.toInt()) - value)
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }
}
