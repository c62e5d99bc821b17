// Stand-in names for support.Annotation2 (the record layer's function-list entries).
package defaults

typealias DefaultValue = support.Annotation2
