// Stand-in for camera-pipe's graph state listener entry: a callback and the graph it reports for.
package app.adapter

import app.state.GraphStatus

class GraphStateListener(@JvmField val callback: Callback, private val graph: Any?) {
    fun target(): Any? = graph

    fun interface Callback {
        fun onStateChanged(graph: Any?, status: GraphStatus)
    }
}
