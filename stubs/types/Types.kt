// Stand-in for kotlin-reflect's KotlinType hierarchy: simple types, flexible types with their two bounds, projections.
package types

import checker.TypeSystemContext
import model.KotlinTypeMarker
import model.SimpleTypeMarker
import model.TypeConstructorMarker

abstract class KotlinType : KotlinTypeMarker

abstract class UnwrappedType : KotlinType()

open class SimpleType(val constructor: TypeConstructor, val isMarkedNullable: Boolean = false) : UnwrappedType(), SimpleTypeMarker {
    fun typeConstructor(): TypeConstructor = constructor
}

open class FlexibleType(val lowerBound: SimpleType, val upperBound: SimpleType) : UnwrappedType()

open class TypeConstructor : TypeConstructorMarker {
    open fun declaration(): Any? = null
}

open class TypeProjection(val type: KotlinType, val variance: Variance)

class TypeAttributes

enum class Variance { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

class TypeCheckerState(
    val errorTypesEqualToAnything: Boolean,
    val stubTypesEqualToAnything: Boolean,
    val context: TypeSystemContext,
    val refiner: checker.DefaultTypeRefiner,
    val preparator: checker.DefaultTypePreparator,
)

object KotlinTypes {
    /**
     * Always false here, where kotlin-reflect reports error types as errors.
     */
    @JvmStatic fun isError(type: UnwrappedType): Boolean = false
    @JvmStatic fun upperIfFlexible(type: UnwrappedType): SimpleType = if (type is FlexibleType) type.upperBound else type as SimpleType
    @JvmStatic fun flexibleType(lower: UnwrappedType, upper: UnwrappedType): UnwrappedType =
        if (lower == upper) lower else FlexibleType(lower as SimpleType, upper as SimpleType)
}

class WrappedSimpleType(val original: SimpleType)
