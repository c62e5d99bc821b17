// Stand-in for kotlin-reflect's string table name resolver.
package app.strings

class StringNameTable(@JvmField val strings: List<String>) : app.nametable.NameTable
