// Stand-in for AndroidX SavedState's lock object.
package locks

class SyncLock
