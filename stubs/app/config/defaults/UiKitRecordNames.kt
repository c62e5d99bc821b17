// Stand-in names for an annotation entry's argument values (options.AccessOptions: none).
package app.config.defaults

typealias AccessOptions = options.AccessOptions
