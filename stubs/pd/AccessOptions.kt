// Stand-in name for options.AccessOptions.
package pd

typealias AccessOptions = options.AccessOptions
