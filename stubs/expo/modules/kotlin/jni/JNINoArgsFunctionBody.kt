// Stand-in for expo-modules-core's JNI no-argument function body.
package expo.modules.kotlin.jni

fun interface JNINoArgsFunctionBody {
    fun invoke(): Any?
}
