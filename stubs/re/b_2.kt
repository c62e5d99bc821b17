// Stand-in for kotlin-reflect's ClassId (renamed): a is its package name.
package re

class b_2(@JvmField val a: Any?)
