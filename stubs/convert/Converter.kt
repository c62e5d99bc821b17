// Stand-in for a library's one-argument consumer.
package convert

interface Converter {
    fun accept(value: Any?)
}
