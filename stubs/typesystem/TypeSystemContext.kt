// Stand-in for kotlin-reflect's type system context.
package typesystem

interface TypeSystemContext
