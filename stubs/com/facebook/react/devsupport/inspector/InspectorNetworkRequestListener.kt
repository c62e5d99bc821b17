// Stand-in for React Native's InspectorNetworkRequestListener: records what the inspector is told about a request.
package com.facebook.react.devsupport.inspector

open class InspectorNetworkRequestListener {
    val reports = ArrayList<Any?>()

    /**
     * Records the call in reports, whereas React Native forwards it to the native inspector.
     */
    open fun onHeaders(status: Int, headers: Map<String, String>) {
        reports.add(status to headers)
    }

    open fun onData(data: String) {
        reports.add(data)
    }

    open fun onCompletion() {
        reports.add("complete")
    }

    open fun onError(message: String?) {
        reports.add("error: " + message)
    }
}
