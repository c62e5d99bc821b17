// Stand-in for a library object that owns the executor its receiver hands work to.
package app.util

class ExecutorOwner(@JvmField val executor: Any?)
