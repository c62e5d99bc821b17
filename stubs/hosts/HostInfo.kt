// Stand-in for React Native's ReactInstance creation result: the context and whether to resume it at once.
package hosts

import com.facebook.react.bridge.ReactContext

class HostInfo(@JvmField val context: ReactContext, @JvmField val resumeOnStart: Boolean)
