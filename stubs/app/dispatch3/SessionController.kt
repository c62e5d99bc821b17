// Stand-in for Media3's MediaSession controller info handle.
package app.dispatch3

class SessionController
