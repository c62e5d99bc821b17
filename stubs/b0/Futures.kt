// Stand-in for CameraX's settable future (l) and SurfaceOutputImpl (n_2), renamed: the completer each keeps.
package b0

class l {
    @JvmField var o: M2.i_2? = null
}

class n_2 {
    @JvmField var s0: M2.i_2? = null
}
