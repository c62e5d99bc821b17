// Stand-in names for Expo's record marker and annotation entry, and its AnyType cache (AnyTypeProvider.typesMap: the primitive argument types).
package app.types

typealias ImagePickerAssetModel = records.RecordAnnotation
typealias TypeRef = app.core2.ViewDelegate

class ClassCacheEntry(@JvmField val type: app.typeinfo.LazyType?, @JvmField val converter: Any?)

object ClassCacheHolder {
    @JvmField val entries: Map<Pair<kotlin.reflect.KClass<*>, Boolean>, ClassCacheEntry> = mapOf(
        Pair(Int::class, false) to ClassCacheEntry(app.typeinfo.LazyType(descriptors.TypeFactory.INT) { kotlin.reflect.typeOf<Int>() }, null),
        Pair(String::class, false) to ClassCacheEntry(app.typeinfo.LazyType(descriptors.TypeFactory.STRING) { kotlin.reflect.typeOf<String>() }, null),
        Pair(Boolean::class, false) to ClassCacheEntry(app.typeinfo.LazyType(descriptors.TypeFactory.BOOLEAN) { kotlin.reflect.typeOf<Boolean>() }, null),
    )
}
