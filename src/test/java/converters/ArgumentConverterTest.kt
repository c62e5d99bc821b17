/*
 * Checks that ArgumentConverter(1) turns bad shared object arguments into CodedException with
 * specific codes: one case uses an id already released from the runtime's shared object registry,
 * the other a call made without a module context. The registry comes from a fresh ModuleContext,
 * so the released id belongs to that context alone.
 */
package converters

import context.ModuleContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.sharedobjects.SharedObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ArgumentConverterTest {
    @Test
    fun badSharedObjectIdsComeBackAsCodedErrors() {
        val context = ModuleContext()
        val registry = context.runtime.sharedObjects
        val released = registry.add(SharedObject())
        registry.release(released)
        // The id returned by add is passed as the argument after its release, so no live object
        // stands behind it.
        assertEquals("ERR_USING_RELEASED_SHARED_OBJECT", assertThrows(CodedException::class.java) { ArgumentConverter(1).convert(released, context, false) }.code)
        // With a null context the code is ERR_APP_CONTEXT_LOST, even for the plain value 1.
        assertEquals("ERR_APP_CONTEXT_LOST", assertThrows(CodedException::class.java) { ArgumentConverter(1).convert(1, null, false) }.code)
    }
}
