// Stand-in for kotlin-reflect's Java nullability-qualifier defaults and their applicability.
package annotations

enum class ApplicabilityType { METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE, TYPE_PARAMETER_BOUNDS, TYPE_PARAMETER }

class QualifierDefaults
