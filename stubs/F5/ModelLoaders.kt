// Stand-in for Glide's model loader factory parts (renamed); not run here.
package F5

class n_2

class k_2(@JvmField val factory: n_2, @JvmField val pool: R.t0_2)
