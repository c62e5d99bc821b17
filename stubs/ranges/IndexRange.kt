// Stand-in for Kotlin's IntRange under the name the files use.
package ranges

typealias IndexRange = IntRange
