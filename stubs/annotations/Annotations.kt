// Stand-in names for the record layer's annotation entries (app.core2.ViewDelegate kind 5) and support.Annotation2.
package annotations

typealias AnnotationEntry = app.core2.ViewDelegate
typealias UAnnotation = app.core2.ViewDelegate
typealias AnnotationRef = app.core2.ViewDelegate
typealias Annotation2 = support.Annotation2
