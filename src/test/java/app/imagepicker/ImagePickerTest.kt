/*
 * Drives the image-picker module through the JS host against a Robolectric MainActivity and checks
 * what it resolves or rejects with. Each test calls a module function by name. It then acts as the
 * system or as another app by answering the activity's next started-for-result intent, or its
 * pending permission request, with a chosen result code and data. The host records every message
 * it receives, and the helpers read the "assets" list of the last one. Answers are taken from the
 * shadow activity in launch order, so a test must answer each launch before it can expect the
 * next.
 */
package app.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Insets
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import come.ence.world.MainActivity
import expo.modules.imagepicker.ExpoCropImageActivity
import java.io.File
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import testutil.jpegBytes
import testutil.jpegFileWithExif

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePickerTest {
    /**
     * Property initialisers run in order, so the activity is built and set up before
     * JsHost.current is read on the next line.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = JsHost.current

    /** A file as a picker app hands it back: a content URI of the app's file provider. */
    private fun picked(file: File) = Uri.parse("content://come.ence.world.ImagePickerFileProvider${file.path}")

    /**
     * Writes real JPEG bytes of the given size, so the module has to read the dimensions from the
     * file content.
     */
    private fun jpeg(width: Int, height: Int) = File.createTempFile("picked", ".jpg").apply { writeBytes(jpegBytes(width, height)) }

    /**
     * Spreads the varargs into the host call and drops the result, so tests read outcomes from
     * host.received.
     */
    private fun call(function: String, vararg args: Any?) {
        host.call("ExponentImagePicker", function, *args)
    }

    /**
     * Takes the oldest launch not yet answered, delivers the given result to it, and returns its
     * intent so the test can check how the picker was started.
     */
    private fun answer(resultCode: Int, data: Intent?): Intent {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
        return started.intent
    }

    /** Answers the pending system permission request as the user does. */
    private fun answerPermission(grant: Int) {
        // The pending request is fetched only for the intent its result must go to. The names come
        // from the last permission request, and every name gets the same grant value, so a request
        // is answered all or nothing.
        val request = shadowOf(activity).nextStartedActivityForResult
        val names = shadowOf(activity).lastRequestedPermission.requestedPermissions
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { grant }))
    }

    /**
     * Expects the last message to be a resolve whose map holds "assets"; a cancel or a reject
     * payload fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun assets() = (host.received.last().payload as Map<String, Any?>)["assets"] as List<Map<String, Any?>>

    /**
     * Numbers arrive as Doubles, so a 4x2 JPEG reads back as [4.0, 2.0].
     */
    private fun sizes() = assets().map { listOf(it["width"], it["height"]) }

    @Test
    fun aLibraryPickOfTwoImagesResolvesToTwoAssetsWithTheirSizes() {
        val first = jpeg(4, 2)
        val second = jpeg(2, 6)
        call("launchImageLibraryAsync", mapOf("allowsMultipleSelection" to true))
        // A multiple selection comes back through clipData rather than data. The raw-URI clip
        // starts with the first file and the second is appended, so the assets keep that order.
        val intent = answer(Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri(null, picked(first)).apply { addItem(ClipData.Item(picked(second))) } })

        assertEquals(Intent.ACTION_GET_CONTENT, intent.action)
        assertEquals(false, (host.received.last().payload as Map<*, *>)["canceled"])
        assertEquals(listOf(listOf(4.0, 2.0), listOf(2.0, 6.0)), sizes())
        // The second asset is checked field by field: fileSize is the file length as a Double, and
        // uri is the content URI that was handed back, unchanged.
        val asset = assets()[1]
        assertEquals(listOf("image", "image/jpeg", second.name, second.length().toDouble(), picked(second).toString()),
            listOf(asset["type"], asset["mimeType"], asset["fileName"], asset["fileSize"], asset["uri"]))
    }

    @Test
    fun aPickedVideoTakesItsSizeDurationAndRotationFromItsMetadata() {
        val video = picked(File.createTempFile("picked", ".mp4"))
        for ((key, value) in listOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "640", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "360",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "4000", MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "90")) {
            // Each value is registered in the shadow retriever under the data source for the same
            // content URI, so the module's retriever finds them when it opens the picked URI;
            // "4000" comes back as 4000.0.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, video), key, value)
        }
        call("launchImageLibraryAsync", mapOf<String, Any?>())
        // A single pick comes back through data rather than clipData.
        answer(Activity.RESULT_OK, Intent().setData(video))

        assertEquals(listOf("video", 640.0, 360.0, 4000.0, 90.0), assets().single().let { listOf(it["type"], it["width"], it["height"], it["duration"], it["rotation"]) })
    }

    @Test
    fun aResultThatReachesARecreatedActivityBeforeItHasLoadedTheAppWaitsForIt() {
        call("launchImageLibraryAsync", mapOf<String, Any?>())
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // The system recreated the activity while the picker was in front and hands it the result before its onCreate.
        val recreated = Robolectric.buildActivity(MainActivity::class.java)
        // The activity is built but not set up, so the result arrives before onCreate has run.
        shadowOf(recreated.get()).receiveResult(started, Activity.RESULT_OK, Intent().setData(picked(jpeg(3, 5))))
        // Nothing reaches JS yet, because the result is held back.
        assertEquals(0, host.received.size)
        // setup runs create, start and resume, and only then is the held result delivered, giving
        // the one 3x5 asset.
        recreated.setup()
        assertEquals(listOf(listOf(3.0, 5.0)), sizes())
    }

    @Test
    fun aCameraShotIntoTheGivenFileResolvesToOneAsset() {
        // The permission is granted up front, so no request is made and the next launch is the
        // camera itself.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        call("launchCameraAsync", mapOf<String, Any?>())
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.action)
        // The camera app writes its picture to the file it was given, then answers RESULT_OK without data.
        val output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The output file already exists before the camera runs, so the module creates it when it
        // launches the camera.
        assertTrue(File(output.path!!).exists())
        activity.contentResolver.openOutputStream(output)!!.use { it.write(jpegBytes(6, 4)) }
        // With null data, the module has to take the asset from the file it created rather than
        // from the intent.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)

        assertEquals(listOf(listOf(6.0, 4.0)), sizes())
        // The asset's uri is that same EXTRA_OUTPUT URI, and the file sits in the ImagePicker
        // folder of the cache directory.
        assertEquals(output.toString(), assets().single()["uri"])
        assertEquals(File(activity.cacheDir, "ImagePicker"), File(output.path!!).parentFile)
    }

    @Test
    fun aCancelledPickResolvesAsCanceled() {
        call("launchImageLibraryAsync", mapOf<String, Any?>())
        answer(Activity.RESULT_CANCELED, null)
        // A cancel resolves with only the canceled flag and no assets key.
        assertEquals(mapOf("canceled" to true), host.received.last().payload)
    }

    @Test
    fun aRefusedCameraPermissionRejectsTheLaunch() {
        // Nothing is granted here, so the launch first asks for CAMERA alone.
        call("launchCameraAsync", mapOf<String, Any?>())
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerPermission(PackageManager.PERMISSION_DENIED)

        // The reject's code and message are compared through the host's string form of the
        // message.
        assertEquals("reject ERR_USER_REJECTED_PERMISSIONS: User rejected permissions", host.received.last().toString())
        // After the refusal, no camera intent is started.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun editingCropsTheUprightImageToTheAspectInsideTheSystemBars() {
        // Stored 8x4 with orientation 6, so the picture is 4x8 upright; a 2:1 crop of it is 4x2.
        val file = jpegFileWithExif(8, 4, ExifInterface.ORIENTATION_ROTATE_90)
        // allowsEditing sends the pick through the crop screen before the promise resolves, and
        // the aspect is given as the doubles [2, 1].
        call("launchImageLibraryAsync", mapOf("allowsEditing" to true, "aspect" to listOf(2.0, 1.0)))
        answer(Activity.RESULT_OK, Intent().setData(picked(file)))

        // After the pick, the next launch is the crop screen, and its intent carries the picked
        // image.
        val cropIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(ExpoCropImageActivity::class.java, cropIntent).setup().get()
        val root = crop.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The status bar inset is 24 at the top and the cutout inset is 10 at the left. The root
        // takes both as margins, [10, 24, 0, 0], so the two inset types are combined.
        root.dispatchApplyWindowInsets(WindowInsets.Builder()
            .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsets.Type.displayCutout(), Insets.of(10, 0, 0, 0)).build())
        val margins = root.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(listOf(10, 24, 0, 0), listOf(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin))

        val views = ArrayList<View>()
        root.findViewsWithText(views, "Crop", View.FIND_VIEWS_WITH_TEXT)
        (views.single() as Button).performClick()
        // Cropping finishes asynchronously, so the main looper is advanced in 10 ms steps until
        // the crop activity is finishing or five seconds of wall time have passed.
        val deadline = System.currentTimeMillis() + 5000
        while (!crop.isFinishing && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        // The crop activity's result code and intent are passed back to the main activity by hand,
        // under the crop intent.
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // The asset reports the size after cropping, not the stored size.
        assertEquals(listOf(listOf(4.0, 2.0)), sizes())
    }

    @Test
    fun permissionRequestsResolveWithTheStatusOneSystemRequestAtATime() {
        // Because the permission is already granted, the camera request resolves at once with a
        // Bundle holding status "granted" and granted true.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        call("requestCameraPermissionsAsync")
        assertEquals(listOf("granted", true), (host.received.last().payload as Bundle).let { listOf(it.getString("status"), it.getBoolean("granted")) })

        // Two media-library asks are queued. As the checks below show, the false one asks for
        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and the true one asks for
        // WRITE_EXTERNAL_STORAGE.
        call("requestMediaLibraryPermissionsAsync", false)
        call("requestMediaLibraryPermissionsAsync", true)
        // The second ask waits for the answer to the first.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Answering the first request resolves it as denied, and only then is the second request
        // issued.
        answerPermission(PackageManager.PERMISSION_DENIED)
        assertEquals("denied", (host.received.last().payload as Bundle).getString("status"))
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerPermission(PackageManager.PERMISSION_GRANTED)
        assertEquals("granted", (host.received.last().payload as Bundle).getString("status"))
    }

    @Test
    fun withoutAnActivityTheQueuedPermissionRequestsAreDenied() {
        // The media request goes to the system, and the camera request waits behind it.
        call("requestMediaLibraryPermissionsAsync", false)
        call("requestCameraPermissionsAsync")
        // Clearing the host's activity before the first answer leaves the waiting request with no
        // activity to ask from.
        host.currentActivity = null
        answerPermission(PackageManager.PERMISSION_GRANTED)
        // The first request resolves granted from its answer. The queued camera request resolves
        // denied without any system request.
        assertEquals(listOf("granted", "denied"), host.received.takeLast(2).map { (it.payload as Bundle).getString("status") })
    }
}
