// Stand-in name for options.AccessOptions.
package access

typealias AccessOptions = options.AccessOptions
