// Stand-in for kotlin-reflect's protobuf messages: a package fragment, a class and an enum entry.
package app.proto

class ProtoClass(@JvmField val fqNameIndex: Int) {
    @JvmField val enumEntryList: List<EnumEntryProto> = emptyList()
}

class PackageFragmentProto(@JvmField val classList: List<ProtoClass>)

class EnumEntryProto(@JvmField val nameIndex: Int)
