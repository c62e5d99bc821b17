// Stand-in for Compose's SynchronizedObject.
package app.sync

class SyncLock
