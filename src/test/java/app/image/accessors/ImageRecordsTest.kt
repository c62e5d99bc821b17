package app.image.accessors

import descriptors.JsRecords
import descriptors.JsRecords.roundTrip
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.SourceMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ImageRecordsTest {
    @Test
    fun imageRecordsConvertFromJsAndBack() {
        roundTrip(ImageSourceAccessor.descriptor, mapOf("url" to "https://x/a.png", "width" to 64.0, "height" to 32.0, "mediaType" to "image/png", "isAnimated" to true))
        roundTrip(ImageLoadOptionsAccessor.descriptor, mapOf("maxWidth" to 100.0, "maxHeight" to 50.0, "tintColor" to -65536.0))
        roundTrip(ImageTransitionAccessor.descriptor, mapOf("duration" to 300.0))
        roundTrip(ContentPositionDescriptor.descriptor, mapOf("top" to 10.0, "bottom" to "5%", "right" to 0.0, "left" to "center"))
        roundTrip(ImageErrorEventDescriptor.descriptor, mapOf("error" to "404"))
        roundTrip(ImageProgressEventAccessor.descriptor, mapOf("loaded" to 512.0, "total" to 2048.0))
        val load = roundTrip(
            ImageLoadEventDescriptor.descriptor,
            mapOf("cacheType" to "disk", "source" to mapOf("url" to "https://x/b.gif", "width" to 8.0, "height" to 9.0, "isAnimated" to false)),
        ) as ImageLoadEvent
        assertEquals("https://x/b.gif", load.source.url)
        assertEquals(9, load.source.height)
    }

    @Test
    fun sourceMapBindsOnlyItsFieldProperties() {
        val js = mapOf("uri" to "https://x/c.jpg", "width" to 10.0, "height" to 20.0, "scale" to 2.0, "headers" to mapOf("A" to "b"), "cacheKey" to "k")
        val map = JsRecords.fromJs(SourceMapAccessor.descriptor, js + ("parsedUri" to "ignored")) as SourceMap
        assertEquals(2.0, map.scale, 0.0)
        assertNull(map.parsedUri)
        assertEquals(js, JsRecords.toJs(SourceMapAccessor.descriptor, map))
    }
}
