// Stand-in for AndroidX WebKit's JavaScriptReplyProxyImpl (renamed).
package s5

class f_2(@JvmField val boundary: Any?)
