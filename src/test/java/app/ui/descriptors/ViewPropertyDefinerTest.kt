/*
 * Checks that ViewPropertyDefiner kind 2 returns a ComposeProperty and registers the property as a
 * function taking two Int arguments. It also checks that two TypeTokenSource constants resolve
 * through LazyType to the RotateParams and TestIDParams types.
 */
package app.ui.descriptors

import app.compose.ComposeProperty
import app.definition.PropertyRegistrar
import app.typeinfo.LazyType
import expo.modules.ui.RotateParams
import expo.modules.ui.TestIDParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.reflect.typeOf

class ViewPropertyDefinerTest {
    /**
     * Only the property's name is used, and it becomes the key of the registered function.
     */
    private class View {
        val scrollToItem = Unit
    }

    @Test
    fun aTwoIntViewPropertyIsRegisteredWithItsArgumentTypes() {
        val registrar = PropertyRegistrar()
        assertTrue(ViewPropertyDefiner(registrar, 2).defineProperty(View::scrollToItem) is ComposeProperty)
        // The first registered entry is dropped, and the two that remain must both be Int.
        assertEquals(listOf(typeOf<Int>(), typeOf<Int>()), registrar.functions.getValue("scrollToItem").drop(1).map { it.type!!.kType })

        assertEquals(typeOf<RotateParams>(), LazyType(null, TypeTokenSource.ROTATE_PARAMS_TYPE).kType)
        assertEquals(typeOf<TestIDParams>(), LazyType(null, TypeTokenSource.TEST_ID_PARAMS_TYPE).kType)
    }
}
