// Stand-in for a Compose semantics modifier node.
package semantics

interface SemanticsHolder
