package converters

import context.ModuleContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.sharedobjects.SharedObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ArgumentConverterTest {
    private fun codeOf(block: () -> Unit): String = try {
        block()
        "none"
    } catch (e: CodedException) {
        e.code
    }

    @Test
    fun aSharedObjectIdResolvesToTheRegisteredObject() {
        val context = ModuleContext()
        val player = SharedObject()
        val id = context.runtime.sharedObjects.add(player)
        assertSame(player, ArgumentConverter(1).convert(id, context, false))
    }

    @Test
    fun badSharedObjectIdsComeBackAsCodedErrors() {
        val context = ModuleContext()
        val registry = context.runtime.sharedObjects
        val released = registry.add(SharedObject())
        registry.release(released)
        assertEquals("ERR_USING_RELEASED_SHARED_OBJECT", codeOf { ArgumentConverter(1).convert(released, context, false) })
        assertEquals("ERR_INVALID_SHARED_OBJECT_ID", codeOf { ArgumentConverter(1).convert(registry.nextId + 5, context, false) })
        assertEquals("ERR_APP_CONTEXT_LOST", codeOf { ArgumentConverter(1).convert(1, null, false) })
    }
}
