/*
 * Exercises RecordConverter on several record types. fromJs builds a record from a JS-style map
 * through a descriptor, toJs turns it back, and the round trip must give the same map. Props
 * objects are filled in place with setProps and read back with readProps. A last case has no
 * descriptor and goes through the default converter provider, which binds annotated properties by
 * reflection.
 */
package app.records

import app.filesystem.meta.WatchEventPayloadDescriptor
import app.image.accessors.ImageLoadEventDescriptor
import app.image.accessors.SourceMapAccessor
import app.types.ConverterProvider
import app.types.TypeMapping
import app.ui.descriptors.TextPropsDescriptor
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.SourceMap
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The record converter's rules, one case each: JS map -> record through its descriptor (or by reflection) -> JS map. */
@RunWith(RobolectricTestRunner::class)
class RecordConverterTest {
    @Test
    fun aRecordBindsOnlyItsFieldPropertiesAndReadsBackWithNumbersAsDoubles() {
        val js = mapOf("uri" to "https://x/c.jpg", "width" to 10.0, "height" to 20.0, "scale" to 2.0, "headers" to mapOf("A" to "b"), "cacheKey" to "k")
        // The extra key parsedUri is ignored on input, so the record's parsedUri stays null and
        // toJs returns exactly the original map.
        val map = RecordConverter.fromJs(SourceMapAccessor.descriptor, js + ("parsedUri" to "ignored")) as SourceMap
        // width arrives as 10.0 and is stored as the Int 10, and toJs gives it back as 10.0.
        assertEquals(10, map.width)
        assertNull(map.parsedUri)
        assertEquals(js, RecordConverter.toJs(SourceMapAccessor.descriptor, map))
    }

    @Test
    fun nestedRecordsAndEnumsConvertBothWays() {
        // A nested source record plus the enum cacheType "disk" must survive the round trip.
        val load = mapOf("cacheType" to "disk", "source" to mapOf("url" to "https://x/b.gif", "width" to 8.0, "height" to 9.0, "isAnimated" to false))
        val event = RecordConverter.fromJs(ImageLoadEventDescriptor.descriptor, load) as ImageLoadEvent
        assertEquals(9, event.source.height)
        assertEquals(load, RecordConverter.toJs(ImageLoadEventDescriptor.descriptor, event))
        val watch = mapOf("type" to "renamed", "path" to "/a", "isDirectory" to false, "nativeEventFlags" to 4.0)
        val payload = RecordConverter.fromJs(WatchEventPayloadDescriptor.descriptor, watch) as WatchEventPayload
        // "renamed" maps to the constant RENAMED and back to the same string.
        assertEquals(WatchEventType.RENAMED, payload.type)
        assertEquals(watch, RecordConverter.toJs(WatchEventPayloadDescriptor.descriptor, payload))
    }

    @Test
    fun propsBindEachPropertyWithColoursListsAndNestedRecords() {
        val js = mapOf(
            "text" to "Hello", "color" to "#FF0000FF", "fontSize" to 18.0, "fontWeight" to "bold", "maxLines" to 2.0,
            "spans" to listOf(mapOf("text" to "He", "fontSize" to 12.0)), "shadow" to mapOf("offsetX" to 1.0, "offsetY" to 2.0, "blurRadius" to 3.0),
        )
        val props = TextProps().also { RecordConverter.setProps(TextPropsDescriptor.descriptor, it, js) }
        // "#FF0000FF" parses to the colour whose toArgb is the int 0xFF0000FF.
        assertEquals(0xFF0000FF.toInt(), props.color!!.toArgb())
        assertEquals(TextFontWeight.BOLD, props.fontWeight)
        // The nested span's 12.0 arrives as the Float 12f.
        assertEquals(12f, props.spans!![0].fontSize)
        // readProps may return more keys than were set, so only the keys that were given are
        // compared.
        assertEquals(js, RecordConverter.readProps(TextPropsDescriptor.descriptor, props).filterKeys { it in js })
    }

    @records.RecordAnnotation
    class PickOptions {
        /**
         * The key "q" in the map binds to quality.
         */
        @Field(key = "q") var quality = 0.0
        @Field var allowsEditing = false
        var unbound = "kept"
    }

    @Test
    fun aRecordWithoutADescriptorBindsItsFieldPropertiesByReflection() {
        // TypeMapping turns the class into a type the default provider can find a converter for.
        val options = ConverterProvider.DEFAULT.obtainConverter(TypeMapping.toAnyType(PickOptions::class.java)).convert(mapOf("q" to 0.5, "allowsEditing" to true, "unbound" to "set")) as PickOptions
        assertEquals(listOf(0.5, true, "kept"), listOf(options.quality, options.allowsEditing, options.unbound))
    }
}
