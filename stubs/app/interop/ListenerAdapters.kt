// Stand-in for Compose UI's accessibility services listener adapter.
package app.interop

object ListenerAdapters {
    @JvmStatic
    fun wrap(observer: Any?): Any? = observer
}
