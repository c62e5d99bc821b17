// Stand-in for a thread factory that runs its tasks at background priority.
package threading

class PriorityThreadFactory
