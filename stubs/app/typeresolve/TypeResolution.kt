// Stand-in for kotlin-reflect's JavaTypeResolver.
package app.typeresolve

class TypeResolution(@JvmField val owner: Any?, @JvmField val resolver: Any?)
