// Stand-in for kotlin-reflect's KFunction as a function reference.
package reflection

interface FunctionRef {
    val name: String
}
