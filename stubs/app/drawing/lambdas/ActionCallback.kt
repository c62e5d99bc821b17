// Stand-in for Kotlin's Function0 under the renamed name the files use.
package app.drawing.lambdas

typealias ActionCallback = () -> Any
