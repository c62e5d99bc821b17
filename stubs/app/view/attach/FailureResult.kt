// Stand-in for Compose's text-classifier widget type error.
package app.view.attach

class FailureResult(@JvmField val code: Int) : RuntimeException()
