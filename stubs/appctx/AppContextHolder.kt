// Stand-in for Expo's AppContext holder: an opaque holder passed along.
package appctx

open class AppContextHolder
