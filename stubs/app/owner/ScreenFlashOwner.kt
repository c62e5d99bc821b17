// Stand-in for CameraX's screen flash completion owner.
package app.owner

open class ScreenFlashOwner {
    var completed: Boolean = false
        private set

    companion object {
        @JvmStatic
        fun complete(owner: ScreenFlashOwner) {
            owner.completed = true
        }
    }
}
