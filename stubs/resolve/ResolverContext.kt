// Stand-in for kotlin-reflect's Java resolver context: its lazy default qualifiers and components.
package resolve

class ResolverContext(@JvmField val components: Any?, @JvmField val defaultQualifiers: Any?)
