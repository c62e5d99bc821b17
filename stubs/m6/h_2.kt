// Stand-in for a renamed flag holder.
package m6

class h_2(@JvmField val a: Boolean)
