// Stand-in for kotlin-reflect's NameResolver.
package app.nametable

interface NameTable
