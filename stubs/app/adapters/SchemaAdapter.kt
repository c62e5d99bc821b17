// Stand-in for a schema adapter.
package app.adapters

class SchemaAdapter(@JvmField val schema: Any?)
