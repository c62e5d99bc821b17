/*
 * A ViewDelegate built with 15 must take a flexible type's upper bound from its upper side and its
 * simple lower bound from its lower side, returning those same instances.
 */
package app.core2

import org.junit.Assert.assertSame
import org.junit.Test
import types.FlexibleType
import types.SimpleType
import types.TypeConstructor

class ViewDelegateTest {
    @Test
    fun flexibleBoundsAreReadFromTheirOwnSide() {
        val lower = SimpleType(TypeConstructor())
        // The two bounds are distinct instances, so assertSame catches any swap of sides.
        val upper = SimpleType(TypeConstructor(), isMarkedNullable = true)
        val context = ViewDelegate(15, null, null)
        assertSame(upper, context.getUpperBound(FlexibleType(lower, upper)))
        assertSame(lower, context.getSimpleLowerBound(FlexibleType(lower, upper)))
    }
}
