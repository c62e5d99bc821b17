// Stand-in for kotlin-reflect's deserialized package fragment (renamed); not run here.
package Fe

class c_2(@JvmField val p0: Ee.e_2)
