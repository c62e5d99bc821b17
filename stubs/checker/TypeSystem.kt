// Stand-in for kotlin-reflect's classic type-system context and its helpers; only the flexible-bound and simple-type reads do real work.
package checker

import capture.CapturedTypeConstructor
import descriptors.TypeParameterDescriptor
import model.CaptureStatus
import model.CapturedTypeMarker
import model.KotlinTypeMarker
import model.RigidTypeMarker
import model.SimpleTypeMarker
import model.TypeArgumentListMarker
import model.TypeConstructorMarker
import model.TypeVariance
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.TypeAttributes
import types.TypeConstructor
import types.TypeProjection
import types.UnwrappedType
import types.WrappedSimpleType

interface TypeSystemContext {
    fun getProjection(constructor: CapturedTypeConstructor): TypeProjection
    fun checkCapturedType(type: CapturedTypeMarker): Boolean
    fun getArgument(type: KotlinTypeMarker, position: Int): TypeProjection
    fun argumentCount(type: KotlinTypeMarker): Int
    fun isInlineClassType(type: SimpleTypeMarker): Boolean
    fun typeConstructorOf(type: CapturedTypeMarker): CaptureStatus
    fun getTypeArgument(list: TypeArgumentListMarker, index: Int): TypeProjection
    fun getRepresentativeUpperBound(type: KotlinTypeMarker): UnwrappedType
    fun hasDifferentErasure(type: KotlinTypeMarker): Boolean
    fun equalTypes(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean
    fun getDefaultType(type: CapturedTypeMarker): UnwrappedType
    fun captureFromArguments(type: SimpleTypeMarker): CapturedTypeMarker
    fun hasDifferentFlexibility(type: UnwrappedType): Boolean
    fun getCapturedArguments(type: KotlinTypeMarker): SimpleType?
    fun makeNullable(projection: TypeProjection): UnwrappedType
    fun areEqualKeys(parameter: TypeParameterDescriptor, constructor: TypeConstructorMarker): Boolean
    fun hasNullableBound(type: KotlinTypeMarker): Boolean
    fun recordCapture(type: SimpleTypeMarker)
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleType?
    fun toTypeCheckerKey(type: CapturedTypeMarker): TypeCheckerKey
    fun areEqualKeys(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean
    fun getTypeParameterBound(type: SimpleTypeMarker): TypeArgumentListMarker
    fun intersectTypes(list: ArrayList<*>): UnwrappedType
    fun getTypeParameterOf(constructor: TypeConstructorMarker, i: Int): TypeParameterDescriptor
    fun getSubtypeType(type: SimpleTypeMarker): SimpleType
    fun getUpperBound(flexibleType: FlexibleType): SimpleType?
    fun getSimpleLowerBound(flexibleType: FlexibleType): SimpleType?
    fun getCountOfArguments(constructor: TypeConstructorMarker): Int
    fun isPrimitive(type: KotlinTypeMarker): Boolean
    fun isKotlinLikeType(type: CapturedTypeMarker): Boolean
    fun getTypeDescriptor(type: KotlinTypeMarker): TypeAttributes
    fun getArgumentOrNull(type: SimpleTypeMarker, i: Int): TypeProjection?
    fun createTypeEnhancement(type: SimpleTypeMarker): TypeEnhancement
    fun makeNullableAsSpecified(type: KotlinTypeMarker): KotlinTypeMarker
    fun isSingleClass(constructor: TypeConstructorMarker): Boolean
    fun isClassType(type: SimpleTypeMarker): Boolean
    fun getArgumentCount(list: TypeArgumentListMarker): Int
    fun getUpperBoundType(type: KotlinTypeMarker): SimpleType
    fun commonSupertype(first: RigidTypeMarker, second: RigidTypeMarker): UnwrappedType
    fun isNothingType(constructor: TypeConstructorMarker): Boolean
    fun getVarianceOf(projection: TypeProjection): TypeVariance
    fun isStubType(constructor: TypeConstructorMarker): Boolean
    fun hasCapturedTypeInfo(type: SimpleTypeMarker): Boolean
    fun getVarianceKind(parameter: TypeParameterDescriptor): TypeVariance
    fun isDenotableType(constructor: TypeConstructorMarker): Boolean
    fun getSimpleFlexibleBound(flexibleType: FlexibleType): SimpleType?
    fun getLowerBound(flexibleType: FlexibleType): SimpleType?
    fun isIntegerLiteralType(constructor: TypeConstructorMarker): Boolean
    fun getSimpleType(type: KotlinType): SimpleType?
    fun isCaptured(projection: TypeProjection): Boolean
    fun getLowerBoundIfFlexible(type: SimpleTypeMarker): SimpleType
    fun isIntegerLiteral(type: KotlinTypeMarker): Boolean
    fun getSupertypes(type: SimpleTypeMarker): Collection<*>
    fun recordSpecial(type: SimpleTypeMarker)
    fun getUpperBoundIfFlexible(type: SimpleTypeMarker): SimpleType
    fun recordCapturedSupertype(type: SimpleTypeMarker, constructor: TypeConstructorMarker)
    fun getPossibleTypes(constructor: TypeConstructorMarker): Collection<*>
    fun isInlineClass(type: SimpleTypeMarker): Boolean
    fun getErasedKey(type: KotlinTypeMarker): TypeConstructor
    fun getLowerBoundType(type: KotlinTypeMarker): SimpleType
    fun hasCapturedSuper(type: SimpleTypeMarker): Boolean
    fun asCapturedType(type: SimpleType): CapturedTypeMarker
    fun isCapturedFromRecord(constructor: TypeConstructorMarker): Boolean
    fun computeBound(type: KotlinTypeMarker)
    fun getTypeKey(type: SimpleTypeMarker): TypeConstructor
    fun isCapturedFromSuper(type: SimpleTypeMarker): Boolean
    fun isStarProjection(constructor: TypeConstructorMarker): Boolean
}

class TypeCheckerKey
class TypeEnhancement
fun interface EqualityAxioms {
    fun areEqual(first: TypeConstructor, second: TypeConstructor): Boolean
}

class DefaultTypeRefiner private constructor() {
    companion object {
        @JvmField val INSTANCE = DefaultTypeRefiner()
    }
}

class DefaultTypePreparator private constructor() {
    companion object {
        @JvmField val INSTANCE = DefaultTypePreparator()
    }
}

class IntersectionTypeBuilder private constructor() {
    /**
     * Always throws UnsupportedOperationException, whereas kotlin-reflect's intersectTypes builds
     * the intersection type.
     */
    fun intersect(types: List<Any?>): UnwrappedType = throw UnsupportedOperationException()

    companion object {
        @JvmField val INSTANCE = IntersectionTypeBuilder()
    }
}

object TypeSystemUtils {
    /**
     * Every helper routed here throws UnsupportedOperationException, whereas kotlin-reflect's
     * classic type-system context computes those answers.
     */
    private fun unsupported(): Nothing = throw UnsupportedOperationException()

    @JvmStatic fun lowerBoundOf(flexibleType: FlexibleType): SimpleType? = flexibleType.lowerBound
    @JvmStatic fun upperBoundOf(flexibleType: FlexibleType): SimpleType? = flexibleType.upperBound
    @JvmStatic fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? = type as? FlexibleType
    @JvmStatic fun asSimpleType(type: KotlinTypeMarker): SimpleType? = type as? SimpleType
    @JvmStatic fun getTypeKey(type: SimpleTypeMarker): TypeConstructor = (type as SimpleType).constructor
    @JvmStatic fun isMarkedNullable(type: SimpleTypeMarker): Boolean = (type as SimpleType).isMarkedNullable
    @JvmStatic fun areEqualTypeConstructors(c1: TypeConstructor, c2: TypeConstructor): Boolean = c1 == c2

    @JvmStatic fun getProjection(constructor: CapturedTypeConstructor): TypeProjection = constructor.projection
    @JvmStatic fun checkCapturedType(type: CapturedTypeMarker): Boolean = unsupported()
    @JvmStatic fun getArgument(type: KotlinTypeMarker, position: Int): TypeProjection = unsupported()
    @JvmStatic fun argumentCount(type: KotlinTypeMarker): Int = unsupported()
    @JvmStatic fun isStarProjection(constructor: TypeConstructorMarker): Boolean = unsupported()
    @JvmStatic fun typeConstructorOf(type: CapturedTypeMarker): CaptureStatus = unsupported()
    @JvmStatic fun getRepresentativeUpperBound(type: KotlinTypeMarker): UnwrappedType = unsupported()
    @JvmStatic fun equalTypes(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean = first == second
    @JvmStatic fun getDefaultType(type: CapturedTypeMarker): UnwrappedType = unsupported()
    @JvmStatic fun asCapturedType(context: TypeSystemContext, type: RigidTypeMarker): CapturedTypeMarker = unsupported()
    @JvmStatic fun asWrappedSimpleType(type: SimpleTypeMarker): WrappedSimpleType? = null
    @JvmStatic fun isPrimitive(type: KotlinTypeMarker): Boolean = unsupported()
    @JvmStatic fun makeNullable(context: TypeSystemContext, projection: TypeProjection): UnwrappedType = unsupported()
    @JvmStatic fun isParameterOf(parameter: TypeParameterDescriptor, constructor: TypeConstructorMarker): Boolean = unsupported()
    @JvmStatic fun recordCapture(type: SimpleTypeMarker): Unit = unsupported()
    @JvmStatic fun toTypeCheckerKey(type: CapturedTypeMarker): TypeCheckerKey = unsupported()
    @JvmStatic fun getTypeParameterBound(type: SimpleTypeMarker): TypeArgumentListMarker = unsupported()
    @JvmStatic fun getTypeParameterOf(constructor: TypeConstructorMarker, i: Int): TypeParameterDescriptor = unsupported()
    @JvmStatic fun captureType(type: SimpleTypeMarker): SimpleType = unsupported()
    @JvmStatic fun getCountOfArguments(constructor: TypeConstructorMarker): Int = unsupported()
    @JvmStatic fun getTypeAttributes(type: KotlinTypeMarker): TypeAttributes = unsupported()
    @JvmStatic fun createTypeEnhancement(context: TypeSystemContext, type: SimpleTypeMarker): TypeEnhancement = unsupported()
    @JvmStatic fun makeNullableAsSpecified(context: TypeSystemContext, type: KotlinTypeMarker): KotlinTypeMarker = unsupported()
    @JvmStatic fun isSingleClass(constructor: TypeConstructorMarker): Boolean = unsupported()
    @JvmStatic fun isIntegerLiteralType(constructor: TypeConstructorMarker): Boolean = unsupported()
    @JvmStatic fun commonSupertype(context: TypeSystemContext, first: RigidTypeMarker, second: RigidTypeMarker): UnwrappedType = unsupported()
    @JvmStatic fun isNothingType(constructor: TypeConstructorMarker): Boolean = unsupported()
    @JvmStatic fun getVarianceOf(projection: TypeProjection): TypeVariance = unsupported()
    @JvmStatic fun isStubType(constructor: TypeConstructorMarker): Boolean = unsupported()
    @JvmStatic fun isDenotableType(constructor: TypeConstructorMarker): Boolean = unsupported()
    @JvmStatic fun isCaptured(projection: TypeProjection): Boolean = unsupported()
    @JvmStatic fun boundIfFlexible(type: SimpleTypeMarker, upper: Boolean): SimpleType = unsupported()
    @JvmStatic fun getSupertypes(context: TypeSystemContext, type: SimpleTypeMarker): Collection<*> = unsupported()
    @JvmStatic fun recordSpecial(type: SimpleTypeMarker): Unit = unsupported()
    @JvmStatic fun getPossibleTypes(constructor: TypeConstructorMarker): Collection<*> = unsupported()
    @JvmStatic fun isInlineClass(type: SimpleTypeMarker): Boolean = unsupported()
    @JvmStatic fun isCapturedFromRecord(constructor: TypeConstructorMarker): Boolean = unsupported()
}
