// Stand-in for kotlin-reflect's deserialization: class data lookup, class data entries, class sources and components.
package app.deserialization

import app.names.QualifiedClassId

interface ClassDataLookup {
    fun findClassData(classId: QualifiedClassId): ClassDataEntry?
}

class ClassDataEntry(@JvmField val nameTable: Any?, @JvmField val protoClass: Any?, @JvmField val version: Any?, @JvmField val source: Any?)

fun interface ClassSourceFunction {
    fun invoke(classId: QualifiedClassId): Any?
}

class StorageManager {
    fun createLazyValue(block: () -> Any?): Lazy<Any?> = lazy(block)
}

class DeserializationParts(@JvmField val storageManager: StorageManager)
