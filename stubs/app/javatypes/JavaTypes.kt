// Stand-in for kotlin-reflect's Java type resolution parts.
package app.javatypes

class ResolverParts

interface TypeParamResolver
