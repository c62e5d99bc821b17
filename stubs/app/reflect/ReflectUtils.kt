// Stand-in for kotlin-reflect's KClass.memberProperties, read through Java fields: name, annotations and return type.
package app.reflect

import kotlin.reflect.KClass

class MemberProperty(val name: String, val annotations: List<Annotation>, val returnType: Any?)

object ReflectUtils {
    /**
     * Inherited properties are missed here; kotlin-reflect's memberProperties includes them.
     */
    @JvmStatic
    fun memberProperties(type: KClass<*>): Collection<MemberProperty> =
        type.java.declaredFields.map { MemberProperty(it.name, it.annotations.toList(), it.type) }
}
