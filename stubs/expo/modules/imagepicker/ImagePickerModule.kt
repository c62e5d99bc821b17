// Stand-in for expo-image-picker's module: asks for permissions, launches the camera, the image library and the crop, and reads the picked files into assets.
package expo.modules.imagepicker

import android.Manifest
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import app.bridge.CameraControlSuspendLambda
import app.callbacks.PermissionRequest2
import app.elsatro.ObjectWrapper
import app.imagepicker.AdditionalFileData
import app.imagepicker.CameraLaunchers
import app.imagepicker.PendingMediaPickingResult
import bridge.BundlePromise
import contracts.CameraLaunchRequest
import contracts.CropRequest
import contracts.PickerCancelRequest
import contracts.PickerResult
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import imagepicker.util.compressFormatFor
import imagepicker.util.createImageFile
import imagepicker.util.extensionFor
import imagepicker.util.extractIntMetadata
import imagepicker.util.getDocumentFilePath
import imagepicker.util.getFileUri
import imagepicker.util.getMimeType
import imagepicker.util.isMediaStoreUri
import imagepicker.util.mediaTypeOf
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class UserRejectedPermissionsException : CodedException("ERR_USER_REJECTED_PERMISSIONS", "User rejected permissions", null)

class ImagePickerModule : Module() {
    val launchers = CameraLaunchers()
    private val context get() = appContext.reactContext()
    private val permissions get() = appContext.service(Xa.e_2::class.java)

    /**
     * Defines only the request and launch functions. Expo-image-picker's module also has
     * getCameraPermissionsAsync, getMediaLibraryPermissionsAsync and getPendingResultAsync.
     */
    override fun definition() = ModuleDefinition {
        Name("ExponentImagePicker")

        AsyncFunction("requestCameraPermissionsAsync") Coroutine { -> askForPermissions(Manifest.permission.CAMERA) }

        AsyncFunction("requestMediaLibraryPermissionsAsync") Coroutine { writeOnly: Boolean ->
            askForPermissions(*when {
                writeOnly -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                Build.VERSION.SDK_INT >= 33 -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            })
        }

        AsyncFunction("launchCameraAsync") Coroutine { options: ImagePickerOptions ->
            ensureCameraPermissionsAreGranted()
            val uri = getFileUri(createImageFile(context.cacheDir, ".jpeg"), context as ContextWrapper)
            launchContract(CameraControlSuspendLambda(launchers, CameraLaunchRequest(options, uri.toString()), 3), options)
        }

        AsyncFunction("launchImageLibraryAsync") Coroutine { options: ImagePickerOptions ->
            launchContract(CameraControlSuspendLambda(launchers, PickerCancelRequest(options), 4), options)
        }
    }

    private suspend fun askForPermissions(vararg names: String): Bundle = suspendCancellableCoroutine { continuation ->
        PermissionRequest2(permissions, ObjectWrapper(0, object : BundlePromise {
            override fun resolve(bundle: Bundle) = continuation.resume(bundle)
        }), *names).requestPermissions(null)
    }

    private suspend fun ensureCameraPermissionsAreGranted(): Unit = suspendCancellableCoroutine { continuation ->
        permissions.a(arrayOf(Manifest.permission.CAMERA)) { result ->
            if (result[Manifest.permission.CAMERA] == "granted") continuation.resume(Unit) else continuation.resumeWithException(UserRejectedPermissionsException())
        }
    }

    /** Runs the picking launch; a single picked image is cropped first when the options ask for editing. */
    private suspend fun launchContract(launch: CameraControlSuspendLambda, options: ImagePickerOptions): Map<String, Any?> {
        if (launch.invoke() !is PickerResult.Success) return mapOf("canceled" to true)
        var picked = launchers.takePendingResult()
        val source = picked.data.singleOrNull()
        if (options.allowsEditing && source != null && mediaTypeOf(context.contentResolver, source) == MediaType.IMAGE) {
            val format = compressFormatFor(getMimeType(context.contentResolver, source)?.substringAfter('/'))
            val output = Uri.fromFile(createImageFile(context.cacheDir, extensionFor(format)))
            if (launchers.cropLauncher.launch(CropRequest(source.toString(), output.toString(), format.name, options)) !is PickerResult.Success) {
                return mapOf("canceled" to true)
            }
            picked = launchers.takePendingResult()
        }
        return mapOf("canceled" to false, "assets" to readExtras(picked))
    }

    /** A video's size, duration and rotation come from its metadata, an image's size from its decoded bounds. */
    private fun readExtras(picked: PendingMediaPickingResult): List<ImagePickerAsset> = picked.data.filterNotNull().map { uri ->
        val resolver = context.contentResolver
        val mediaType = mediaTypeOf(resolver, uri)
        val fileData = resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) AdditionalFileData(cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))) else null
        }
        // Never fills base64 or exif, which expo-image-picker sets on an asset when the picker
        // options ask for them.
        ImagePickerAsset().apply {
            assetId = if (uri.isMediaStoreUri()) uri.lastPathSegment else getDocumentFilePath(uri)
            type = mediaType
            this.uri = uri.toString()
            if (mediaType == MediaType.VIDEO) {
                MediaMetadataRetriever().apply { setDataSource(context, uri) }.use { metadata ->
                    width = metadata.extractIntMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    height = metadata.extractIntMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    duration = metadata.extractIntMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    rotation = metadata.extractIntMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                }
            } else {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
                width = bounds.outWidth
                height = bounds.outHeight
            }
            fileName = fileData?.fileName
            fileSize = fileData?.fileSize
            mimeType = getMimeType(resolver, uri)
        }
    }
}
