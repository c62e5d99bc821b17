// Stand-in for a CameraX control's boolean flag.
package app.control

open class FlagHolder {
    var flag: Boolean = false
        private set

    open fun setFlag(value: Boolean) {
        flag = value
    }
}
