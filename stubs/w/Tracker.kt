// Stand-in for a renamed helper that applies a tracked state update (kind 1 of ApplyStateUpdate); not run here.
package w

class G_2

class H_2 {
    fun a(tag: G_2, target: java.util.ArrayList<*>, label: java.util.LinkedHashMap<*, *>, pending: List<*>, values: java.util.ArrayList<*>): Any? =
        throw UnsupportedOperationException()
}
