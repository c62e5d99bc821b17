// Stand-in for expo-camera's picture-saving step (renamed): runs a PictureSaveTask.
package save

import app.capture.PictureSaveTask

fun interface PhotoSaver {
    suspend fun save(task: PictureSaveTask)
}
