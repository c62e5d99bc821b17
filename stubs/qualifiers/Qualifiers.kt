// Stand-in for kotlin-reflect's nullability qualifiers: the nullability, its status and a type with its default qualifiers.
package qualifiers

enum class Nullability { NULLABLE, NOT_NULL, FORCE_FLEXIBILITY }

class NullabilityStatus(@JvmField val qualifier: Nullability, @JvmField val isForWarningOnly: Boolean)

class TypeAndDefaults(@JvmField val type: Any?, @JvmField val defaultQualifiers: Any?, @JvmField val typeParameterForArgument: Any?)
