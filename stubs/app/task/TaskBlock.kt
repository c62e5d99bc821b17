// Stand-in for a suspendable task body.
package app.task

fun interface TaskBlock {
    fun invoke(): Any?
}
