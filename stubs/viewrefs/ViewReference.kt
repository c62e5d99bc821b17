// Stand-in for Expo's weak view reference bound to an app context.
package viewrefs

class ViewReference(@JvmField val holder: appctx.AppContextHolder, @JvmField val view: java.lang.ref.WeakReference<*>)
