/*
 * Checks two numbered entries of OpcodeFunction2 against plain data: entry 28 folds an element
 * into a context, and entry 21 turns a pager state into a saved list. Each result is compared
 * whole with assertEquals, so the equality of the data classes decides every check.
 */
package com.swmansion.reanimated.pseudoSelectors

import context.CombinedContext
import context.ContextElement
import context.ContextInterceptor
import context.EmptyContext
import org.junit.Assert.assertEquals
import org.junit.Test
import pager.PagePosition
import pager.PageState
import runtime.FloatState
import runtime.IntState
import runtime.ValueHolder
import saving.SaveScope

class PseudoSelectorLambdasTest {
    /**
     * The key defaults to the name, so two elements with different names but the same id count as
     * one key, which the replacement case relies on.
     */
    private data class Named(val name: String, val id: Any = name) : ContextElement {
        override fun getKey(): Any = id
    }

    private object Dispatcher : ContextInterceptor

    @Test
    fun addingAnElementReplacesItsKeyAndKeepsTheInterceptorOutermost() {
        val a = Named("a")
        val start = CombinedContext(a, Dispatcher)
        // Adding b to [a, Dispatcher] puts b in front of a inside a combined node and lifts the
        // interceptor to the outermost place.
        assertEquals(CombinedContext(Dispatcher, CombinedContext(Named("b"), a)), OpcodeFunction2(28).invoke(start, Named("b")))
        val replaced = Named("a2", id = "a")
        // a2 carries key "a", so it takes a's place instead of joining it, and only a2 is left
        // under the interceptor.
        assertEquals(CombinedContext(Dispatcher, replaced), OpcodeFunction2(28).invoke(start, replaced))
        // Adding to the empty context yields the element itself, with no combined node around it.
        assertEquals(a, OpcodeFunction2(28).invoke(EmptyContext.INSTANCE, a))
    }

    @Test
    fun thePagerSaverClampsTheOffsetToHalfAPage() {
        val index = object : IntState { override fun intValue() = 3 }
        val offset = object : FloatState { override fun floatValue() = 0.8f }
        val state = PageState(PagePosition(index, offset), ValueHolder(10))
        // The offset 0.8 comes back as 0.5, while the index 3 and the held 10 pass through
        // unchanged, in that order.
        assertEquals(listOf(3, 0.5f, 10), OpcodeFunction2(21).invoke(object : SaveScope {}, state))
    }
}
