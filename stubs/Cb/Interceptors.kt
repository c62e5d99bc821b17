// Stand-in for renamed OkHttp interceptor parts; not run here.
package Cb

interface l

interface C_2 {
    fun R(a: a_2): hf.C_2
}

class a_2(@JvmField val kind: Int, @JvmField val chain: a_2?, @JvmField val owner: l?) : hf.C_2
