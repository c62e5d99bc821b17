// Stand-in for kotlin-reflect's JavaResolverComponents and TypeParameterResolver.
package ee

class a_2

interface f_2
