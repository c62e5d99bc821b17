// Stand-in name for the record layer's annotation entry (app.core2.ViewDelegate kind 5) as the text field style descriptor builds it.
package j4

fun c_2(kind: Int, annotationClass: Class<*>, arguments: List<Any?>) = app.core2.ViewDelegate(kind, annotationClass, arguments)
