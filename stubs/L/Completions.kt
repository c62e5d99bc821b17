// Stand-in for renamed callback interfaces: a completion handler (f0_2, also a factory's create), and a closeable (g0_2).
package L

interface f0_2 {
    fun i(cause: Throwable)

    fun create(): Any
}

interface g0_2 {
    fun close()
}
