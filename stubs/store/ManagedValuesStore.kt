// Stand-in for Compose runtime's retained values store: enter/attach flags.
package store

class ManagedValuesStore {
    var disposed = false
    var entered = false
    var attaches = 0

    fun attach() {
        attaches++
    }
}

class StateRef(@JvmField var value: Any?)
