// Stand-in for kotlin-reflect's Java resolver components: the qualifier extractor.
package components

import annotations.QualifierDefaults

interface QualifierExtractor {
    fun extract(defaults: QualifierDefaults?, annotations: Any?): Any?
}

class ResolverHolder(@JvmField val qualifierExtractor: QualifierExtractor)
