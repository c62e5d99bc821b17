// Stand-in for OkHttp's RealCall (renamed): v0 tells whether it was cancelled.
package mf

class h_2(@JvmField val v0: Boolean)
