// Stand-in for Gson's ObjectConstructor (renamed).
package cc

interface a_2 {
    fun i(): Any?
}
