package font.options

import descriptors.JsRecords
import expo.modules.font.RenderToImageOptions
import org.junit.Assert.assertEquals
import org.junit.Test

class RenderToImageOptionsDescriptorTest {
    @Test
    fun optionsConvertFromJsAndBack() {
        val js = mapOf("fontFamily" to "Inter", "size" to 18.5, "lineHeight" to 22.0, "color" to -16776961.0)
        val options = JsRecords.roundTrip(RenderToImageOptionsDescriptor.descriptor, js) as RenderToImageOptions
        assertEquals(18.5f, options.size, 0f)
        assertEquals(-16776961, options.color)
    }
}
