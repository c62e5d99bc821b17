package ui.button.descriptors

import descriptors.JsRecords
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.button.FloatingActionButtonVariant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonDescriptorsTest {
    @Test
    fun buttonPropsWithColoursAndPaddingConvertFromJsAndBack() {
        val js = mapOf(
            "colors" to mapOf("containerColor" to "#FF336699", "disabledContentColor" to "#80000000"),
            "enabled" to false,
            "contentPadding" to mapOf("start" to 12.0, "top" to 4.0, "end" to 12.0, "bottom" to 4.0),
            "modifiers" to listOf(mapOf("\$type" to "padding", "all" to 8.0)),
        )
        val props = JsRecords.roundTrip(ButtonPropsDescriptor.descriptor, js) as ButtonProps
        assertEquals(0xFF336699.toInt(), props.colors.containerColor!!.toArgb())
        assertEquals(4.0, props.contentPadding!!.bottom!!, 0.0)
    }

    @Test
    fun floatingActionButtonPropsConvertFromJsAndBack() {
        val js = mapOf("variant" to "extended", "expanded" to false, "containerColor" to "#FF00FF00", "modifiers" to emptyList<Any>())
        val props = JsRecords.roundTrip(FloatingActionButtonPropsDescriptor.descriptor, js) as FloatingActionButtonProps
        assertEquals(FloatingActionButtonVariant.EXTENDED, props.variant)
    }
}
