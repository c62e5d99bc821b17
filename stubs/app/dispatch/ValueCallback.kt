// Stand-in for Compose's value callback that animation and zoom steps hand on.
package app.dispatch

interface ValueCallback
