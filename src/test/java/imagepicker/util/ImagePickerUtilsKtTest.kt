package imagepicker.util

import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardCall
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.compose.ContentScope
import app.ui.descriptors.CardPropsDescriptor
import app.ui.descriptors.ElevatedCardDescriptor
import app.ui.descriptors.OutlinedCardPropsDescriptor
import app.records.RecordConverter
import expo.modules.ui.CardProps
import expo.modules.ui.ElevatedCardProps
import expo.modules.ui.OutlinedCardProps
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImagePickerUtilsKtTest {
    private val scope = ContentScope(FrameLayout(RuntimeEnvironment.getApplication()))

    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun cardsComposeWithTheColoursElevationAndBorderThatJsSets() {
        scope.Card(RecordConverter.createProps(CardPropsDescriptor.descriptor, mapOf(
            "colors" to mapOf("containerColor" to "#FF112233"), "elevation" to 4.0, "border" to mapOf("width" to 2.0, "color" to "#FF000000"),
        )) as CardProps)
        scope.ElevatedCard(RecordConverter.createProps(ElevatedCardDescriptor.descriptor, mapOf("colors" to mapOf("contentColor" to "#FFFFFFFF"))) as ElevatedCardProps)
        scope.OutlinedCard(RecordConverter.createProps(OutlinedCardPropsDescriptor.descriptor, mapOf("border" to mapOf("width" to 3.0))) as OutlinedCardProps)

        val card = Composed.of("Card").single() as CardCall
        assertEquals(Color(0xFF112233.toInt()), card.colors.containerColor)
        assertEquals(CardDefaults.cardColors().contentColor, card.colors.contentColor)
        assertEquals(CardElevation(4.dp), card.elevation)
        assertEquals(BorderStroke(2.dp, SolidColor(Color(0xFF000000.toInt()))), card.border)

        val elevated = Composed.of("ElevatedCard").single() as CardCall
        assertEquals(Color(-1), elevated.colors.contentColor)
        assertEquals(CardDefaults.elevatedCardElevation(), elevated.elevation)

        // A border without a colour keeps its width and takes the default outline brush.
        val outlined = Composed.of("OutlinedCard").single() as CardCall
        assertEquals(BorderStroke(3.dp, CardDefaults.outlinedCardBorder().brush), outlined.border)
        assertEquals(3, Composed.of("Children").size)
    }

    @Test
    fun anOutlinedCardWithoutABorderGetsTheDefaultOutline() {
        scope.OutlinedCard(OutlinedCardProps())
        assertEquals(CardDefaults.outlinedCardBorder(), (Composed.of("OutlinedCard").single() as CardCall).border)
    }
}
