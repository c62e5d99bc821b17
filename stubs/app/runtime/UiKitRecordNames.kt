// Stand-in names for support.Annotation2 (the record layer's function-list entries).
package app.runtime

typealias Annotation2 = support.Annotation2
