// Stand-in for kotlin-reflect's ReflectJavaAnnotation and the class-id lookup of a Java class.
package reflection

import names.ClassId

class ReflectAnnotation(val annotation: Annotation)

object ClassIds {
    /**
     * Nested classes stay top-level with their $ names here, while kotlin-reflect nests them.
     */
    @JvmStatic
    fun classIdOf(type: Class<*>): ClassId = ClassId(type.`package`?.name ?: "", type.name.substringAfterLast('.'))
}
