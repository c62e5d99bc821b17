// Stand-in for a rules schema provider.
package app.schema

interface SchemaProvider {
    fun schema(): Any?
}
