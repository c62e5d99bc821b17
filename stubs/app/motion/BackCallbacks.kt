// Stand-in for Compose's back handler and its API 33/34 OnBackInvokedCallback delegates.
package app.motion

interface BackHandler

class Api33BackCallbackDelegate

class Api34BackCallbackDelegate
