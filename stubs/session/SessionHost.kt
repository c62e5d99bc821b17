// Stand-in for Media3's MediaSession as its service sees it: the session and its implementation.
package session

class SessionRef(@JvmField val impl: Any?)

class SessionHost(@JvmField val session: SessionRef)
