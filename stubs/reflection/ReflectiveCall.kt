// Stand-in for a reflective call step (a Callable that may throw reflection errors).
package reflection

interface ReflectiveCall {
    fun callReflective(): Any?
}
