// Stand-in names for support.Annotation2 (the record layer's function-list entries).
package app.methods

typealias MethodDescriptor = support.Annotation2
