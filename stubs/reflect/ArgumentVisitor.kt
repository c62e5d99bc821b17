// Stand-in for kotlin-reflect's KotlinJvmBinaryClass annotation argument visitors.
package reflect

import constants.ClassLiteral
import names.ClassId
import names.Name

interface ArgumentVisitor {
    fun visit(name: Name?, value: Any?)
    fun visitClassLiteral(name: Name?, value: ClassLiteral)
    fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name)
    fun visitAnnotation(classId: ClassId, name: Name?): ArgumentVisitor?
    fun visitArray(name: Name?): ArrayArgumentVisitor?
    fun visitEnd()
}

/**
 * Empty here, unlike kotlin-reflect's array visitor, which declares element visit methods.
 */
interface ArrayArgumentVisitor
