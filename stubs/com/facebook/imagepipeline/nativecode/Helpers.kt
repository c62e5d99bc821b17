// Stand-in for Kotlin/AndroidX helpers under renamed names: b_2 creates a ViewModel by its no-argument constructor, c_2 maps a KClass to its Java class.
package com.facebook.imagepipeline.nativecode

import kotlin.reflect.KClass

object b_2 {
    @JvmStatic
    fun <T> g(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}

object c_2 {
    @JvmStatic
    fun <T : Any> l(type: KClass<T>): Class<T> = type.java
}
