// Stand-in for Compose runtime-saveable's restored values map.
package saved

class SavedValues(@JvmField val values: Map<*, *>)
