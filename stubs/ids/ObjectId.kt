// Stand-in for Expo's SharedObjectId: the id under which JS holds a shared object.
package ids

data class ObjectId(val value: Int)
