// Stand-in for kotlin-reflect's JavaResolverComponents and TypeParameterResolver.
package ee

class a_2

interface f_2

class e_2(@JvmField val y: Any?)
