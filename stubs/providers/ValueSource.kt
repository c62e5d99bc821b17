// Stand-in for a library's supplier of a value, which also maps map entries (Guava's entry transformation).
package providers

interface ValueSource<T> {
    fun get(): T

    fun transformEntry(input: Any?): Any?
}
