// Stand-in for Compose runtime-saveable's SaveableStateHolder: the saved map and the registries in a scatter map table.
package app.flow

class SaverMapHolder(@JvmField val map: MutableMap<Any?, Any?>, @JvmField val registries: Registries) {
    class Registries(@JvmField val keys: Array<Any?>, @JvmField val values: Array<Any?>, @JvmField val metadata: LongArray)
}
