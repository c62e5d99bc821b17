// Stand-in for Kotlin's KProperty under the renamed package that the files use.
package reflection

typealias KProperty<T> = kotlin.reflect.KProperty<T>
