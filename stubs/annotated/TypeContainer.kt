// Stand-in for kotlin-reflect's annotated type container (a declaration whose types get qualifiers).
package annotated

interface TypeContainer
