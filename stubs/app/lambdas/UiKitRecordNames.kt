// Stand-in names for support.Annotation2 (the record layer's function-list entries).
package app.lambdas

typealias DispatchLambda = support.Annotation2
