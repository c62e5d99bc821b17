/*
 * Wraps an OwnerWrapper as a DirectionPair, and toString puts this class's name before it.
 */
package reflection

import elements.DirectionPair
import wrappers.OwnerWrapper

internal class JavaElementWrapper(val javaElement: OwnerWrapper) : DirectionPair {

    override fun toString(): String = JavaElementWrapper::class.java.name + ": " + javaElement
}
