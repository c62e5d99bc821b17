// Stand-in for Media3's HttpDataSource.RequestProperties.
package props

class RequestProperties(@JvmField val kind: Int) {
    @JvmField var snapshot: Any? = null
    @JvmField val properties: Any = HashMap<Any?, Any?>()
}
