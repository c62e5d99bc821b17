// Stand-in for kotlin-reflect's annotation argument collector.
package visitors

import constants.ClassLiteral
import names.ClassId
import names.Name
import reflect.ArgumentVisitor
import reflect.ArrayArgumentVisitor

open class AnnotationCollector : ArgumentVisitor {
    @JvmField val arguments: HashMap<Any?, Any?> = HashMap()

    override fun visit(name: Name?, value: Any?) {
        arguments[name] = value
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteral) {
        arguments[name] = value
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        arguments[name] = enumEntryName
    }

    /**
     * Returning null drops nested annotation and array arguments, which kotlin-reflect collects.
     */
    override fun visitAnnotation(classId: ClassId, name: Name?): ArgumentVisitor? = null

    override fun visitArray(name: Name?): ArrayArgumentVisitor? = null

    override fun visitEnd() {}
}
