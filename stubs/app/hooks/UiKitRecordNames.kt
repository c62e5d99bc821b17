// Stand-in names for support.Annotation2 (the record layer's function-list entries).
package app.hooks

typealias SchemaHook = support.Annotation2
