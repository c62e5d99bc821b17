// Stand-in for SoLoader's so sources (A_2, unpacking H_2, b_2) and its link errors (z_2, y_2).
package com.facebook.soloader

abstract class A_2

abstract class H_2 : A_2() {
    abstract fun b(): String
    abstract fun d(flags: Int)
}

abstract class b_2 : H_2()

open class z_2(message: String?, @JvmField val x: String?) : UnsatisfiedLinkError(message)

open class y_2(message: String?, x: String?) : z_2(message, x)
