// Stand-in for OkHttp's Headers.Builder: ordered name/value pairs.
package headers

import http.HeaderList

class HeaderBuilder(@JvmField val kind: Int) {
    @JvmField val namesAndValues = ArrayList<String>()

    /**
     * This skips the name and value checks that OkHttp's add makes before adding a pair.
     */
    fun add(name: String, value: String) = addUnchecked(name, value)

    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
            } else {
                i += 2
            }
        }
    }

    fun build(): HeaderList = HeaderList(ArrayList(namesAndValues))
}
