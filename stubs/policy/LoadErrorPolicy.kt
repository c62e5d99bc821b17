// Stand-in for Media3's DefaultLoadErrorHandlingPolicy.
package policy

class LoadErrorPolicy(@JvmField val minimumLoadableRetryCount: Int)
