/*
 * Converts an incoming argument according to `kind`. Kind 0 passes the value through as a
 * `Serializable`, kind 2 as a `ByteArray`, and kind 1 resolves an integer id to a `SharedObject`
 * registered in the module context's runtime. Any other kind yields `Unit`. `acceptsNull` and
 * `getExpectedType` report the declared type for the same kind, so all three methods must be kept
 * in step when a kind is added.
 */
package converters

import com.facebook.react.bridge.Dynamic
import context.ModuleContext
import conversion.ValueConverter
import errors.ConversionException
import expo.modules.kotlin.jni.ExpectedType
import expo.modules.kotlin.jni.worklets.Serializable
import expo.modules.kotlin.sharedobjects.SharedObject
import ids.ObjectId
import jnitypes.NativeType
import lookup.ObjectLookupException

class ArgumentConverter(val kind: Int) : ValueConverter() {
    override fun acceptsNull(): Boolean = when (kind) {
        0 -> true
        1, 2 -> false
        else -> super.acceptsNull()
    }

    override fun getExpectedType(): ExpectedType = when (kind) {
        0 -> ExpectedType(NativeType.SERIALIZABLE)
        // Kind 1 accepts either a shared-object id or a plain int.
        1 -> ExpectedType(NativeType.SHARED_OBJECT_ID, NativeType.INT)
        2 -> ExpectedType(NativeType.UINT8_TYPED_ARRAY)
        else -> ExpectedType(NativeType.ANY)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: Any?, converter: ModuleContext?, nullable: Boolean): Any? = when (kind) {
        0 -> {
            value as Serializable?
        }

        1 -> {
            // A `Dynamic` is unwrapped with `asInt`; anything else must already be an `Int`, or
            // the cast throws `ClassCastException`.
            val refId = (if (value is Dynamic) value.asInt() else value as Int)

            // The registry is reached through the context, so a null context fails with
            // `ConversionException(29)` before any lookup.
            if (converter == null) {
                throw ConversionException(29)
            }

            val registry = converter.runtime.sharedObjects
            val objects = registry.objectsById as LinkedHashMap<Any?, Any?>
            // An id below the next free one that is no longer registered was already released.
            if (!objects.containsKey(ObjectId(refId)) && refId != 0 && refId < registry.nextId) {
                throw ObjectLookupException(16)
            }

            // Entries map an `ObjectId` to a `Pair` whose first element is the object. With
            // `nextId` 5, missing id 3 throws `ObjectLookupException(16)` above, while missing id
            // 7 or id 0 reaches this line and throws `ObjectLookupException(11)`.
            val `object` = (objects[ObjectId(refId)] as Pair<*, *>?)?.first as SharedObject?
            `object` ?: throw ObjectLookupException(11)
        }

        2 -> {
            value as ByteArray?
        }

        else -> Unit
    }
}
