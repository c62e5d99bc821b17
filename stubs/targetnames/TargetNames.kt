// Stand-in for CameraX's TargetUtils.getHumanReadableName.
package targetnames

object TargetNames {
    @JvmStatic
    fun describe(targets: Int): String = buildList {
        if (targets and 1 != 0) add("PREVIEW")
        if (targets and 2 != 0) add("VIDEO_CAPTURE")
        if (targets and 4 != 0) add("IMAGE_CAPTURE")
    }.joinToString("|")
}
