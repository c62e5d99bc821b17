// Stand-in for kotlin-reflect's type system context queries on type markers; none is reached by a job.
package typecheck

import markers.TypeMarker

/**
 * Every query throws UnsupportedOperationException here, where kotlin-reflect's type system
 * context answers it.
 */
object TypeChecks {
    @JvmStatic
    fun isError(type: TypeMarker): Boolean = throw UnsupportedOperationException()

    @JvmStatic
    fun isNullableType(type: TypeMarker): Boolean = throw UnsupportedOperationException()

    @JvmStatic
    fun asFlexibleType(type: TypeMarker): TypeMarker? = throw UnsupportedOperationException()

    @JvmStatic
    fun asSimpleType(type: TypeMarker): TypeMarker? = throw UnsupportedOperationException()

    @JvmStatic
    fun lowerBound(type: TypeMarker): TypeMarker = throw UnsupportedOperationException()

    @JvmStatic
    fun upperBound(type: TypeMarker): TypeMarker = throw UnsupportedOperationException()

    @JvmStatic
    fun isMarkedNullable(type: TypeMarker): Boolean = throw UnsupportedOperationException()
}
