// Stand-in names for support.Annotation2 (the record layer's function-list entries).
package functions

typealias FunctionDescriptor = support.Annotation2
typealias MemberFunction = support.Annotation2
