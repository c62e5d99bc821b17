// Stand-in for a progress tracker and its listener.
package tracking

import transfer.ProgressCallback

class ProgressTracker(@JvmField val listener: ProgressCallback?)
