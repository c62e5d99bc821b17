// Stand-in for an input connection's batch edit pair.
package input

interface TextInputConnection {
    fun beginBatchEdit(): Boolean
    fun endBatchEdit(): Boolean
}
