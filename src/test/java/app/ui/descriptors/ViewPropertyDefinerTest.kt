package app.ui.descriptors

import app.cache.FunctionDefinition
import app.compose.ComposeNode
import app.compose.ComposeProperty
import app.definition.PropertyRegistrar
import app.typeinfo.LazyType
import app.records.RecordConverter
import descriptors.TypeArgument
import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.RotateParams
import expo.modules.ui.SnackbarShowOptions
import expo.modules.ui.TestIDParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.reflect.typeOf

class ViewPropertyDefinerTest {
    private class SnackbarView {
        val showSnackbar = Unit
        val scrollToItem = Unit
    }

    @Test
    fun viewFunctionIsRegisteredUnderItsJsNameWithTypedArguments() {
        val registrar = PropertyRegistrar()
        val show = ViewPropertyDefiner(registrar, 1).defineProperty(SnackbarView::showSnackbar) as FunctionDefinition
        assertEquals("showSnackbar", show.name)
        val showArgs = registrar.functions.getValue("showSnackbar").map { it.type!! }
        assertEquals(listOf(typeOf<ComposeFunctionHolder<ComposeNode>>(), typeOf<SnackbarShowOptions>()), showArgs.map { it.kType })
        val optionsType = showArgs[1].descriptor as TypeArgument
        val options = RecordConverter.fromJs(optionsType.descriptor!!, mapOf("message" to "Saved", "actionLabel" to "Undo")) as SnackbarShowOptions
        assertEquals("Undo", options.actionLabel)

        assertTrue(ViewPropertyDefiner(registrar, 2).defineProperty(SnackbarView::scrollToItem) is ComposeProperty)
        assertEquals(listOf(typeOf<Int>(), typeOf<Int>()), registrar.functions.getValue("scrollToItem").drop(1).map { it.type!!.kType })

        assertEquals(typeOf<RotateParams>(), LazyType(null, TypeTokenSource.ROTATE_PARAMS_TYPE).kType)
        assertEquals(typeOf<TestIDParams>(), LazyType(null, TypeTokenSource.TEST_ID_PARAMS_TYPE).kType)
    }
}
