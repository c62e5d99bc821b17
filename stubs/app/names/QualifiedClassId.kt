// Stand-in for kotlin-reflect's ClassId.
package app.names

data class QualifiedClassId(val fqName: String)
