// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import app.action.PendingAction
import app.adapter.GraphStateListener
import app.callback.ActionHolder
import app.cameraerror.PictureException
import app.capture.PictureSaveTask
import app.control.FlagHolder
import app.dispatch4.ModelRunner
import app.exif.ExifUtils
import app.exifdata.ExifAttributes
import app.image.Image
import app.logging.CameraLogging
import app.owner.ScreenFlashOwner
import app.session.CameraGraphState
import app.session.CaptureSessionConfig
import app.session.ClosedSurfaceException
import app.splash.DurationExitListener
import app.splash.SplashScreenState
import app.splashimpl.SplashScreenImpl
import app.state.GraphStatus
import app.surface.SurfaceUsage
import app.task.TaskBlock
import app.utils.HttpResponse
import app.view.attach.FailureResult
import expo.modules.audio.AudioStream
import expo.modules.camera.PictureFormat
import expo.modules.camera.PictureRef
import expo.modules.splashscreen.SplashScreenOptions
import java.io.IOException
import kotlin.coroutines.Continuation
import coroutineimpl.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Runs one of fifteen small coroutine bodies, chosen by caseIndex, on the one captured object. The
 * bodies close sessions or responses, clear a screen flash, set a flag, start a camera graph and
 * its surfaces, save a taken picture, open a text classification session or read image bytes.
 * invoke builds a fresh instance through create and at once runs invokeSuspend on it with a
 * successful Unit result, so no body suspends. create and invokeSuspend both cast captured to the
 * type the case expects, so caseIndex and captured must agree or a ClassCastException follows.
 */
class CaptureSuspendLambda(val captured: Any?, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Same object as the primary constructor with the first two arguments swapped; create uses
     * both forms.
     */
    constructor(completion: Continuation<Any?>?, captured: Any?, caseIndex: Int) : this(captured, completion, caseIndex)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (caseIndex) {
			// Cases 8, 11 and 14 produce a value (task result, classification session, image
			// bytes), so only they pass invokeSuspend's result through; the others always yield
			// Unit.
			0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 12, 13 -> { (create(p1, p2 as Continuation<*>) as CaptureSuspendLambda).invokeSuspend(Result.success(Unit)); Unit }
			else -> (create(p1, p2 as Continuation<*>) as CaptureSuspendLambda).invokeSuspend(Result.success(Unit))
		}
	}

	/**
	 * value is ignored; only captured and caseIndex carry over to the new instance. An index above
	 * 13 falls to the last branch, which becomes case 14 and requires an Image.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return when (caseIndex) {
			0 -> CaptureSuspendLambda(completion as Continuation<Any?>, captured as CameraSessionHolder, 0)
			1 -> CaptureSuspendLambda(captured as ScreenFlashHolder, completion as Continuation<Any?>, 1)
			2 -> CaptureSuspendLambda(completion as Continuation<Any?>, captured as CameraGraphHolder, 2)
			3 -> CaptureSuspendLambda(captured as FlagHolder, completion as Continuation<Any?>, 3)
			4 -> CaptureSuspendLambda(captured as Ref.ObjectRef<*>, completion as Continuation<Any?>, 4)
			5 -> CaptureSuspendLambda(captured as ActionHolder, completion as Continuation<Any?>, 5)
			6 -> CaptureSuspendLambda(captured as SplashScreenOptions, completion as Continuation<Any?>, 6)
			7 -> CaptureSuspendLambda(captured as ScreenFlashOwner, completion as Continuation<Any?>, 7)
			8 -> CaptureSuspendLambda(captured as TaskBlock, completion as Continuation<Any?>, 8)
			9 -> CaptureSuspendLambda(captured as AudioStream, completion as Continuation<Any?>, 9)
			10 -> CaptureSuspendLambda(captured as PictureSaveTask, completion as Continuation<Any?>, 10)
			11 -> CaptureSuspendLambda(captured as ModelRunner, completion as Continuation<Any?>, 11)
			12 -> CaptureSuspendLambda(captured as CaptureSessionConfig?, completion as Continuation<Any?>, 12)
			13 -> CaptureSuspendLambda(captured as HttpResponse, completion as Continuation<Any?>, 13)
			else -> CaptureSuspendLambda(captured as Image, completion as Continuation<Any?>, 14)
		}
	}

	/**
	 * Each branch first calls throwOnFailure, so a failed Result is rethrown before any work is
	 * done.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (caseIndex) {
			0 -> { result.throwOnFailure(); (captured as CameraSessionHolder).session?.close(); return Unit }
			1 -> { result.throwOnFailure(); (captured as ScreenFlashHolder).screenFlash?.clear(); if (CameraLogging.isDebugEnabled("CXCP")) { android.util.Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked") }; return Unit }
			2 -> {
				result.throwOnFailure()
				val holder = captured as CameraGraphHolder
				// If the owning camera was closed before this ran, nothing is started and no
				// surfaces are touched.
				if (holder.closed.get()) {
					if (CameraLogging.isDebugEnabled("CXCP")) { android.util.Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.") }
				} else {
					val c = holder.graphConfig.graph
					holder.graphConfig.graphRef.graph = holder.graphConfig.graph
					val cacheHolder = holder.graphConfig
					val c1 = cacheHolder.graph
					// Under the tracker lock, any graph not already CLOSED is reported through
					// CLOSING and then CLOSED. Only after that is the new graph recorded, still in
					// the CLOSED state.
					synchronized(cacheHolder.stateTracker.lock) {
						if (CameraLogging.isDebugEnabled("CXCP")) { android.util.Log.d("CXCP", "Camera graph updated from ${cacheHolder.stateTracker.graph} to $c1") }
						val e1 = cacheHolder.stateTracker.state
						val closed = CameraGraphState.CLOSED
						if (e1 != closed) { cacheHolder.stateTracker.updateState(CameraGraphState.CLOSING, null); cacheHolder.stateTracker.updateState(closed, null) }
						cacheHolder.stateTracker.graph = c1
						cacheHolder.stateTracker.state = closed
					}
					// A graph that was already closed cannot be restarted, so this throws before
					// any listener hears STARTING.
					if (c.closed.get()) { throw IllegalStateException("Cannot start $c after calling close()".toString()) }
					android.os.Trace.beginSection("$c#start")
					android.util.Log.i("CXCP", "Starting $c")
					val y1 = c.listenerHub
					android.util.Log.d("CXCP", "$y1 onGraphStarting")
					y1.graphState.update(GraphStatus.STARTING)
					// Listeners hear STARTING before the controller is started, and in list order.
					for (y in y1.stateListeners as List<GraphStateListener>) { y.callback.onStateChanged(y.target(), GraphStatus.STARTING) }
					val i = c.controller
					synchronized(i.lock) { i.start() }
					android.os.Trace.endSection()
					val value = holder.graphConfig.surfaceToStreamMap
					val m0 = holder
					val value1 = m0.sessionConfigAdapter
					// An invalid session configuration counts as no configuration, so the stream
					// lookup below is skipped.
					val value2 = if (value1.validation.isValid()) { value1.sessionConfig } else { null }
					if (value2 != null) {
						val list = java.util.Collections.unmodifiableList(value2.repeatingConfig.surfaces)
						val iterable = value2.allSurfaces()
						// Picks the first surface that is not part of the repeating request.
						// Example: surfaces A, B, C with repeating surfaces A and C give B. If
						// every surface repeats, nothing is passed on.
						val deferrable = iterable.firstOrNull { !list.contains(it) }
						if (deferrable != null) { pd.n_2.p0(m0.graphConfig.streamsFor(listOf(deferrable))) }
					}
					if (CameraLogging.isDebugEnabled("CXCP")) { android.util.Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager") }
					if (holder.sessionConfigAdapter.validation.isValid()) {
						val value3 = holder.useCaseSurfaceManager
						val value4 = holder.sessionConfigAdapter
						// The lock makes setup happen at most once and never after a stop or
						// teardown. A second call throws instead of starting a second setup.
						val setup = synchronized(value3.lock) {
							if (value3.setupDeferred != null) { throw IllegalStateException("Surfaces should only be set up once!") }
							if (value3.stopDeferred != null) { throw IllegalStateException("Surfaces being setup after stopped!") }
							if (value3.teardown != null) { throw IllegalStateException("Check failed.") }
							val list = value4.deferrableSurfaces
							// If any surface is already closed, the error is reported on the
							// use-case scope. The caller gets a Deferred already completed with
							// false, and setupDeferred stays unset.
							try { SurfaceUsage.startAllOrRollback(list) } catch (a0: ClosedSurfaceException) {
								if (CameraLogging.isWarnEnabled()) { android.util.Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed") }
								value3.useCaseThreads.scope.launch(block = SurfaceErrorReportLambda(value4, a0, null, 3))
								return@synchronized CompletableDeferred(false)
							}
							val deferred = value3.useCaseThreads.scope.async(block = SurfaceSetupLambda(value4, value3, list, value, c, null, 0))
							// The surfaces started above are handed to the release callback when
							// the setup job completes, however it ends.
							deferred.invokeOnCompletion(SurfaceReleaseCallback(list, 0))
							value3.setupDeferred = deferred
							deferred
						}
						setup.invokeOnCompletion(SetupCompletionCallbacks.ON_SETUP_DONE)
					} else if (CameraLogging.isErrorEnabled()) {
						android.util.Log.e("CXCP", "Unable to create capture session due to conflicting configurations")
					}
				}
				return Unit
			}
			3 -> { result.throwOnFailure(); (captured as FlagHolder).setFlag(true); return Unit }
			4 -> { result.throwOnFailure(); (captured as Ref.ObjectRef<Any?>).element = null; return Unit }
			5 -> { result.throwOnFailure(); ((captured as ActionHolder).action as PendingAction).invoke(); return Unit }
			6 -> {
				result.throwOnFailure()
				val options = captured as SplashScreenOptions
				val splashScreen = SplashScreenState.splashScreen
				if (splashScreen != null) {
					val duration = options.duration
					val b = DurationExitListener(duration)
					(splashScreen.impl as SplashScreenImpl).setListener(b)
				}
				return Unit
			}
			7 -> { result.throwOnFailure(); ScreenFlashOwner.complete(captured as ScreenFlashOwner); return Unit }
			8 -> { result.throwOnFailure(); return (captured as TaskBlock).invoke() }
			9 -> { result.throwOnFailure(); (captured as AudioStream).d("audioStreamStatus", mapOf("isStreaming" to (captured as AudioStream).q0)); return Unit }
			10 -> {
				result.throwOnFailure()
				val m0 = captured as PictureSaveTask
				val f = m0.directory
				val a1 = m0.imageData
				var bundle: android.os.Bundle? = null
				val b1 = m0.promise
				val c1 = m0.options
				if (c1.skipProcessing) {
					// Fast path. The raw bytes are written as they are, and width and height are
					// read back from the saved file's EXIF, with -1 when a tag is missing.
					try { bundle = java.io.ByteArrayOutputStream().use { outputStream ->
						outputStream.write(a1)
						val s = com.bumptech.glide.f_2.S(f, outputStream, c1.imageType.toExtension())
						val s1 = android.net.Uri.fromFile(java.io.File(s)).toString()
						val g = ExifAttributes(s)
						val bundle1 = android.os.Bundle()
						bundle1.putString("uri", s1)
						bundle1.putInt("width", g.getIntAttribute(-1, "ImageWidth"))
						bundle1.putInt("height", g.getIntAttribute(-1, "ImageLength"))
						if (c1.exif) { bundle1.putBundle("exif", ExifUtils.toBundle(g)) }
						if (c1.base64) { bundle1.putString("base64", android.util.Base64.encodeToString(a1, 2)) }
						bundle1
					} } catch (e: IOException) { b1.reject("E_TAKING_PICTURE_FAILED", "An unknown I/O exception has occurred.", e); e.printStackTrace() } catch (e: Exception) { b1.reject("E_TAKING_PICTURE_FAILED", "An unknown exception has occurred.", e); e.printStackTrace() }
				} else {
					try { bundle = java.io.ByteArrayInputStream(a1).use { inputStream ->
						val bundle2 = android.os.Bundle()
						// EXIF is read from the in-memory bytes, and any extra tags are applied
						// before the orientation is read.
						val g_ = ExifAttributes(inputStream)
						val additionalExif = c1.additionalExif
						if (additionalExif != null) { ExifUtils.applyAdditionalExif(g_, additionalExif) }
						var bitmap: android.graphics.Bitmap? = null
						val orientation = g_.getIntAttribute(1, "Orientation")
						// The orientation passed to decodeBitmap is the value read before
						// mirroring. Only the stored tag changes: for example 6 becomes 5, and an
						// unknown value becomes 0.
						if (m0.mirror) {
							// Mirror the EXIF orientation
							val i = when (orientation) { 1 -> 2; 2 -> 1; 3 -> 4; 4 -> 3; 5 -> 6; 6 -> 5; 7 -> 8; 8 -> 7; else -> 0 }
							g_.setAttribute("Orientation", i.toString())
						}
						val options = android.graphics.BitmapFactory.Options()
						options.inSampleSize = 1
						var e3: OutOfMemoryError? = null
						// Retries decoding at doubling sample sizes after each OutOfMemoryError.
						// With maxDownsampling 4 it tries 1, 2 and 4, then stops at 8 with bitmap
						// still null. If maxDownsampling is below 1, no decode is tried and e3
						// stays null.
						while (true) {
							if (options.inSampleSize > c1.maxDownsampling) { break }
							try { bitmap = m0.decodeBitmap(a1, orientation, c1, options); break } catch (e4: OutOfMemoryError) { e3 = e4; options.inSampleSize *= 2 }
						}
						if (bitmap != null) {
							if (c1.exif) { bundle2.putBundle("exif", ExifUtils.toBundle(g_)) }
							bundle2.putInt("width", bitmap.width)
							bundle2.putInt("height", bitmap.height)
							// With pictureRef the promise is resolved with the bitmap itself and
							// the bundle is null, so no file is written.
							if (c1.pictureRef) { b1.resolve(PictureRef(bitmap, m0.runtimeContext)); null } else {
								java.io.ByteArrayOutputStream().use { stream ->
									bitmap.compress(if (c1.imageType == PictureFormat.PNG) android.graphics.Bitmap.CompressFormat.PNG else android.graphics.Bitmap.CompressFormat.JPEG, (c1.quality * 100).toInt(), stream)
									val s = com.bumptech.glide.f_2.S(f, stream, c1.imageType.toExtension())
									bitmap.recycle()
									// Tags are copied from the original EXIF into the file path
									// returned by f_2.S. The name comes from column 1 of each of
									// the first 133 TAGS entries, and tags absent from the source
									// are skipped.
									if (c1.exif) {
										val g_1 = ExifAttributes(s)
										val a2 = ExifUtils.TAGS
										for (i in 0 until 133) {
											val s1 = a2[i][1]
											val s2 = g_.getAttribute(s1)
											if (s2 != null) { g_1.setAttribute(s1, s2) }
										}
										g_1.saveAttributes()
									}
									val s1 = android.net.Uri.fromFile(java.io.File(s)).toString()
									bundle2.putString("uri", s1)
									bundle2.putString("format", c1.imageType.toExtension())
									// The base64 string is built from the compressed stream, not
									// from the original capture bytes.
									if (c1.base64) { bundle2.putString("base64", android.util.Base64.encodeToString(stream.toByteArray(), 2)) }
								}
								bundle2
							}
						} else { b1.reject("ERR_CAMERA_OUT_OF_MEMORY", "Cannot allocate enough space to process the taken picture.", e3); null }
					} } catch (e: Exception) {
						// Each failure is mapped to a rejection code. PictureException carries its
						// own code, and the rest use E_TAKING_PICTURE_FAILED with a message chosen
						// by exception type.
						when (e) {
							is android.content.res.Resources.NotFoundException -> b1.reject("E_TAKING_PICTURE_FAILED", "Documents directory of the app could not be found.", e)
							is IOException -> b1.reject("E_TAKING_PICTURE_FAILED", "An unknown I/O exception has occurred.", e)
							is IllegalArgumentException -> b1.reject("E_TAKING_PICTURE_FAILED", "An incompatible parameter has been passed in. ", e)
							is PictureException -> b1.rejectCoded(e)
							else -> b1.reject("E_TAKING_PICTURE_FAILED", "An unknown exception has occurred.", e)
						}
						e.printStackTrace()
					}
				}
				// Only a successful file-based result reaches here. In fast mode it goes to the
				// emitter tagged with the request id, and a null id throws; otherwise the promise
				// is resolved.
				if (!c1.pictureRef && bundle != null) {
					if (c1.fastMode) {
						val bundle2 = android.os.Bundle()
						val id = requireNotNull(c1.id)
						bundle2.putInt("id", id.toInt())
						bundle2.putBundle("data", bundle)
						m0.savedEmitter.onResult(bundle2)
					} else {
						b1.resolve(bundle)
					}
				}
				return Unit
			}
			11 -> {
				result.throwOnFailure()
				val m0 = captured as ModelRunner
				val b1 = m0.context
				val c1 = m0.widgetType
				val systemService = b1.getSystemService(android.view.textclassifier.TextClassificationManager::class.java)
				// Only the first two widget types are supported, mapped to the classification
				// context names; any other ordinal throws FailureResult(0).
				val s = when (c1.ordinal) { 0 -> "edittext"; 1 -> "textview"; else -> throw FailureResult(0) }
				// A missing TextClassificationManager raises NullPointerException here. The new
				// session is stored on the runner and also returned.
				m0.session = systemService!!.createTextClassificationSession(android.view.textclassifier.TextClassificationContext.Builder(b1.packageName, s).build())
				return m0.session
			}
			// A null config, or one without an error listener, does nothing. Otherwise the
			// listener receives the config itself.
			12 -> { result.throwOnFailure(); val m0 = captured as CaptureSessionConfig?; if (m0 != null) { val f = m0.errorListener; f?.onSessionError(m0) }; return Unit }
			13 -> { result.throwOnFailure(); (captured as HttpResponse).close(); return Unit }
			else -> { result.throwOnFailure(); val m0 = captured as Image; return if (m0.isEmpty()) { null } else { val j = m0.buffer(); j.readBytes(j.size) } }
		}
	}
}
