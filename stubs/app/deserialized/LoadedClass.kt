// Stand-in for kotlin-reflect's DeserializedClassDescriptor: its proto and deserialization context.
package app.deserialized

import app.proto.ProtoClass

class LoadedClass(@JvmField val classProto: ProtoClass, @JvmField val context: Context) {
    class Context(@JvmField val nameResolver: Any?, @JvmField val components: Any?)
}
