// Stand-in for a library's one-argument transform (Guava Function / AsyncFunction shape).
package adapters

interface Transformer {
    fun apply(value: Any?): Any?
}
