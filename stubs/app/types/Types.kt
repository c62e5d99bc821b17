// Stand-in for Expo's type converters (TypeConverterProviderImpl): JS values (numbers, strings, lists, maps, records, either of two types, shared object ids, a Compose view's state props) to the Kotlin type that a record property or a module function's argument declares.
package app.types

import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.image.accessors.ImageLoadOptionsAccessor
import app.image.accessors.SourceMapAccessor
import app.filesystem.meta.UploadTaskResultDescriptor
import app.imagepicker.ImagePickerAssetDescriptor
import app.ui.descriptors.CheckedChangeEventDescriptor
import app.ui.descriptors.RadioButtonColorsAccessor
import app.ui.descriptors.ToggleButtonEventAccessor
import app.material.DefaultValueProvider
import app.records.RecordConverter
import context.ModuleContext
import conversion.ValueConverter
import converters.ArgumentConverter
import descriptors.ClassDescriptor
import descriptors.TypeArgument
import expo.modules.kotlin.jni.ExpectedType
import expo.modules.kotlin.sharedobjects.SharedObject
import expo.modules.kotlin.types.Either
import filesystem.options.DownloadOptionsLegacyDescriptor
import jnitypes.NativeType
import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeDescriptor(val type: TypeArgument) {
    fun introspectionData(): ClassDescriptor? = type.descriptor
    fun classifier(): KClass<*> = type.classifier.kotlin
}

class AnyType(val descriptor: TypeDescriptor, val defaults: DefaultValueProvider)

interface TypeConverter {
    fun convert(value: Any?): Any?
}

open class ConverterProvider {
    fun obtainConverter(type: AnyType): TypeConverter {
        val t = type.descriptor.type
        val c = t.classifier
        return when {
            t.descriptor != null || c.isAnnotationPresent(records.RecordAnnotation::class.java) -> RecordConverter(type, this)
            List::class.java.isAssignableFrom(c) && t.arguments.size == 1 -> element(t.arguments[0]).let { e -> converter { (it as List<*>).map(e::convert) } }
            MutableState::class.java.isAssignableFrom(c) && t.arguments.size == 1 -> element(t.arguments[0]).let { e -> converter { mutableStateOf(e.convert(it)) } }
            Map::class.java.isAssignableFrom(c) && t.arguments.size == 2 -> element(t.arguments[1]).let { e -> converter { (it as Map<*, *>).mapValues { v -> e.convert(v.value) } } }
            Either::class.java.isAssignableFrom(c) -> either(t.arguments.map { a -> element(if (a.descriptor != null) a else TypeArgument(a.classifier, a.nullable, a.arguments, TypeMapping.descriptorOf(a.classifier))) })
            else -> converter { value -> scalar(c, value) }
        }
    }

    /** The converter of a module function's argument: a shared object by its id, any other type through [obtainConverter]. */
    fun obtainArgumentConverter(type: TypeArgument): ValueConverter {
        if (SharedObject::class.java.isAssignableFrom(type.classifier)) return ArgumentConverter(1)
        val typeConverter = element(type)
        return object : ValueConverter() {
            override fun acceptsNull() = type.nullable

            override fun getExpectedType() = ExpectedType(NativeType.ANY)

            override fun convert(value: Any?, converter: ModuleContext?, nullable: Boolean) = typeConverter.convert(value)
        }
    }

    /** The converter of a value of [type] (a record property's, a list's element or a map's value). */
    fun element(type: TypeArgument) = obtainConverter(AnyType(TypeDescriptor(type), DefaultValueProvider(19)))

    private fun converter(body: (Any) -> Any?) = object : TypeConverter {
        // A null value gives null for every type here, nullable or not, unlike Expo's converters,
        // which throw when null reaches a non-nullable type.
        override fun convert(value: Any?): Any? = if (value == null) null else body(value)
    }

    /** Expo's Either: the value as the first of its types that it converts to, with that type's index. */
    private fun either(types: List<TypeConverter>) = converter { value ->
        types.indices.firstNotNullOfOrNull { i -> try { types[i].convert(value)?.let { Either<Any, Any>(it, i) } } catch (e: RuntimeException) { null } }
            ?: throw IllegalArgumentException("Cannot convert '$value' to either of its types")
    }

    private fun scalar(c: Class<*>, value: Any): Any? = when {
        // Matches a constant's name, ignoring case. Expo's enum converter compares the exact name,
        // or the value of the enum's constructor parameter when it declares one. So "default"
        // finds DEFAULT here but would need that parameter in Expo.
        c.isEnum -> c.enumConstants.first { (it as Enum<*>).name.equals(value as String, ignoreCase = true) }
        c == Int::class.java || c == Int::class.javaObjectType -> (value as Number).toInt()
        c == Long::class.java || c == Long::class.javaObjectType -> (value as Number).toLong()
        c == Float::class.java || c == Float::class.javaObjectType -> (value as Number).toFloat()
        c == Double::class.java || c == Double::class.javaObjectType -> (value as Number).toDouble()
        // Takes only a string, read by Color.parseColor. Expo's color converter also takes a
        // number or an array of components, and those fail with ClassCastException here.
        c == Color::class.java -> Color.valueOf(Color.parseColor(value as String))
        else -> value
    }

    companion object {
        @JvmField val DEFAULT = ConverterProvider()
    }
}

object TypeMapping {
    /** The descriptors that the app's generated introspection gives the records its modules take and give, by record class. */
    private val records: Map<Class<*>, ClassDescriptor> by lazy {
        listOf(SourceMapAccessor.descriptor, ImageLoadOptionsAccessor.descriptor, DownloadOptionsLegacyDescriptor.descriptor, UploadTaskResultDescriptor.descriptor,
            app.image.accessors.ImageLoadEventDescriptor.descriptor, app.image.accessors.ImageErrorEventDescriptor.descriptor, app.image.accessors.ImageProgressEventAccessor.descriptor,
            filesystem.options.ReadingOptionsDescriptor.descriptor, filesystem.options.WritingOptionsDescriptor.descriptor, filesystem.options.DeletingOptionsDescriptor.descriptor,
            filesystem.options.RelocatingOptionsDescriptor.descriptor, app.filesystem.meta.FileInfoDescriptor.descriptor, app.filesystem.meta.DownloadTaskOptionsDescriptor.descriptor,
            app.filesystem.meta.WatchOptionsDescriptor.descriptor, app.filesystem.meta.WatchEventPayloadDescriptor.descriptor,
            // Read by reflection, as ExpoUIModule reads the button's: read directly, Kotlin 2.2 leaves its initializer's loop counter unset (a VerifyError).
            font.options.RenderToImageOptionsDescriptor::class.java.getField("descriptor").get(null) as ClassDescriptor,
            ToggleButtonEventAccessor.definition, CheckedChangeEventDescriptor.descriptor, RadioButtonColorsAccessor.definition,
            ImagePickerAssetDescriptor.DESCRIPTOR, app.ui.descriptors.PagerSettledPageDescriptor.descriptor,
            app.ui.descriptors.SelectableDatesDescriptor.descriptor, app.ui.descriptors.ScrollInProgressEventDescriptor.descriptor,
            app.textfield.TextFieldStyleProperties.record, app.ui.descriptors.PaddingValuesDescriptor.descriptor, ui.animation.props.VerticalArrangementCustomProperties.descriptor)
            .associateBy { it.targetClass }
    }

    @JvmStatic
    fun descriptorOf(type: Class<*>): ClassDescriptor? = records[type]

    @JvmStatic
    fun toAnyType(type: Any?): AnyType {
        val c = (type as? Class<*>) ?: Any::class.java
        return AnyType(TypeDescriptor(TypeArgument(c, !c.isPrimitive, emptyList(), descriptorOf(c))), DefaultValueProvider(19))
    }

    /** A declared Kotlin type (a module function's argument), with its type arguments and its record's descriptor. */
    @JvmStatic
    fun toTypeArgument(type: KType): TypeArgument {
        val c = (type.classifier as? KClass<*>)?.java ?: Any::class.java
        return TypeArgument(c, type.isMarkedNullable, type.arguments.map { it.type?.let(::toTypeArgument) ?: TypeArgument(Any::class.java, true, emptyList(), null) }, descriptorOf(c))
    }
}
