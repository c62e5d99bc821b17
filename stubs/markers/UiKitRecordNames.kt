// Stand-in names for support.Annotation2 (the record layer's function-list entries).
package markers

typealias Annotation2 = support.Annotation2
typealias Marker = support.Annotation2
