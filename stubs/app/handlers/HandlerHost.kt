// Stand-in for a holder of an Android Handler.
package app.handlers

class HandlerHost(@JvmField val handler: android.os.Handler)
