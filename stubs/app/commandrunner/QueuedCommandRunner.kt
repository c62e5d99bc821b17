// Stand-in for the runnable that runs one queued session command.
package app.commandrunner

class QueuedCommandRunner(
    @JvmField val owner: Any?,
    @JvmField val command: Any?,
    @JvmField val runningInline: Any?,
    @JvmField val record: Any?,
    @JvmField val keepRunning: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}
