// Stand-in for Expo's AnyType: a converter's type description (plain, parameterised or "any") and its provider.
package yc

abstract class d_2(@JvmField val jClass: Class<*>?, @JvmField val nullable: Boolean)

class b_2(jClass: Class<*>, nullable: Boolean, @JvmField val converter: Any?) : d_2(jClass, nullable)

class a_2(jClass: Class<*>, nullable: Boolean, @JvmField val converter: Any?, @JvmField val parameters: List<d_2>) : d_2(jClass, nullable)

object c_2 {
    @JvmField val a: d_2 = object : d_2(null, true) {}
}

class f_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

class e_2(@JvmField val a: d_2, @JvmField val typeProvider: Any?)
