/*
 * Checks two branches of SwitchFunction, picked by its first constructor argument. Branch 0
 * computes a magnifier position from a TextSelectionManager, and branch 11 builds a record binding
 * from a RecordConverter. The magnifier test sets up a one-paragraph layout, puts the cursor
 * handle into a drag, and compares the Offset it gets for a drag inside and beyond the 200 range.
 */
package app.dispatch4

import app.geometry.Offset
import app.material.DefaultValueProvider
import app.net.TextFieldValue
import app.records.RecordConverter
import app.state.MutableValue
import app.text.PackedRange
import app.text.field.Handle
import app.types.AnyType
import app.types.ConverterProvider
import app.types.TypeDescriptor
import app.unit.IntSize
import descriptors.TypeArgument
import geometry.Offsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SwitchFunctionTest {
    @Test
    fun magnifierCentresOnTheDraggedLineAndHidesFarFromIt() {
        val text = TextSelectionManager.TransformedText("hello world")
        val layout = TextSelectionManager.LayoutResult(
            TextSelectionManager.Paragraphs(intArrayOf(20), floatArrayOf(40f), floatArrayOf(60f)), floatArrayOf(0f), floatArrayOf(200f),
        )
        val manager = TextSelectionManager(
            TextFieldValue("hello world", PackedRange.of(3, 3)),
            TextSelectionManager.FieldState(TextSelectionManager.Delegate(text), TextSelectionManager.LayoutResultHolder(layout)),
        )
        manager.transformedText = text
        manager.draggingHandle.value = Handle.Cursor
        // 200L shl 32 puts 200 in the high 32 bits of the packed size and 0 in the low 32 bits.
        val magnifier = MutableValue(IntSize(200L shl 32))
        manager.currentDragPosition = Offset(Offsets.of(150f, 10f))
        // A drag at x 150 keeps its x and gets y 50, midway between the 40f and 60f of the
        // paragraph arrays. The drag's own y of 10 is not used.
        assertEquals(Offset(Offsets.of(150f, 50f)), SwitchFunction(0, manager, magnifier).invoke())
        manager.currentDragPosition = Offset(Offsets.of(350f, 10f))
        // At x 350, past the 200 given above, the result is the packed constant used here rather
        // than a position derived from the drag.
        assertEquals(Offset(9205357640488583168L), SwitchFunction(0, manager, magnifier).invoke())
    }

    @Test
    fun recordBindingsNeedIntrospectionData() {
        val provider = ConverterProvider.DEFAULT
        val converter = RecordConverter(AnyType(TypeDescriptor(TypeArgument(String::class.java, false, emptyList(), null)), DefaultValueProvider(19)), provider)
        // A String type argument with no further data makes invoke throw IllegalArgumentException
        // rather than return a binding.
        assertThrows(IllegalArgumentException::class.java) { SwitchFunction(11, converter, provider).invoke() }
    }
}
