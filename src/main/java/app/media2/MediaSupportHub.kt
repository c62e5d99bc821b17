/*
 * Provides the platform glue one class implements for many interfaces, plus two top-level helpers.
 * It builds a media session's allowed command sets and handles two custom seek actions. It also
 * reads image dimensions, creates typefaces, logs profile-install results, points media extractors
 * and retrievers at file descriptors, and re-unpacks native library sources after a link failure.
 * The methods share no state; each answers its own interface call independently. The helpers at
 * the bottom cover typeface creation and Content-Range parsing, and maxIntToEmptyString turns the
 * Int.MAX_VALUE open-end marker that parseContentRange returns into an empty string.
 */
package app.media2

import sessionservice.SessionServiceFactory

import fullscreen.PlaybackStateSet

import mediacallback.MediaSessionCallback

import R.CanvasHolder

import commands.RepeatModeCommand

import coroutines.withScope

import android.content.ContentResolver
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.util.SparseBooleanArray

import app.dispatch3.MediaSession
import app.dispatch3.MediaSessionProvider
import app.dispatch3.SessionController
import app.dispatch3.SessionState
import app.dispatch3.CustomAction
import app.dispatch3.CommandButtonSet

import futures.SessionResult

import com.facebook.soloader.H_2
import com.facebook.soloader.y_2
import com.facebook.soloader.z_2
import com.facebook.soloader.A_2
import com.facebook.soloader.b_2

import java.io.File

import modules.ModuleFactory
import registry.ModuleRegistry
import events.EventListener
import imagesize.ImageSize
import imagesize.ImageSizeReader
import viewmanagers.ViewManagerDelegate
import lifecycle.ModuleLifecycle
import tasks.BackgroundTaskHandler
import typeface.TypefaceProvider
import typeface.FontStyle
import typeface.FontRequest
import http.ContentRange
import flags.SparseBooleanBuilder
import checks.MathUtil

class MediaSupportHub() :
    ModuleFactory,
    ModuleRegistry,
    MediaSessionCallback,
    EventListener,
    ImageSizeReader,
    ViewManagerDelegate,
    MediaSessionProvider,
    ModuleLifecycle,
    BackgroundTaskHandler,
    TypefaceProvider {
    /**
     * The argument is ignored; this only delegates to the no-argument constructor.
     */
    constructor(argument: Any?) : this()

    override fun create() = SessionServiceFactory()

    /**
     * Any exception while assembling the sets falls back to a rejected state (first argument
     * false) with empty command sets, so a failure refuses the connection instead of propagating.
     */
    override fun buildSessionState(session: MediaSession, controller: SessionController) = try {
        val defaultCommands = SessionState.defaultPlayerCommands
        // Start from the default player commands, add 5, 12 and 11, then drop 6, 8, 7 and 9.
        val commandsBuilder = SparseBooleanBuilder(3)
        val commandFlags = commandsBuilder.flags as SparseBooleanArray
        commandsBuilder.addAll(defaultCommands.flags)
        commandsBuilder.add(5)
        commandsBuilder.add(12)
        commandsBuilder.add(11)
        // The deletes below act on the builder's flag array directly, so each delete is preceded
        // by a check that build() has not yet been called.
        MathUtil.checkState(!commandsBuilder.built)
        commandFlags.delete(6)
        MathUtil.checkState(!commandsBuilder.built)
        commandFlags.delete(8)
        MathUtil.checkState(!commandsBuilder.built)
        commandFlags.delete(7)
        MathUtil.checkState(!commandsBuilder.built)
        commandFlags.delete(9)
        val playerCommands = PlaybackStateSet(commandsBuilder.build())
        // HashSet(...) makes a new set, so adding the two custom actions leaves the shared default
        // session commands unchanged.
        val sessionCommands = HashSet(SessionState.defaultSessionCommands.commands)
        sessionCommands.add(
            CustomAction("expo.modules.audio.action.SEEK_BACKWARD", Bundle.EMPTY)
        )
        sessionCommands.add(
            CustomAction("expo.modules.audio.action.SEEK_FORWARD", Bundle.EMPTY)
        )
        SessionState(
            true,
            CommandButtonSet(sessionCommands),
            playerCommands,
            null,
            null,
            null
        )
    } catch (e: Exception) {
        SessionState(
            false,
            CommandButtonSet.EMPTY,
            PlaybackStateSet.EMPTY,
            RepeatModeCommand.EMPTY,
            RepeatModeCommand.EMPTY,
            Bundle.EMPTY
        )
    }

    override fun handleCustomAction(
        session: MediaSession,
        controller: SessionController,
        customAction: CustomAction,
        args: Bundle
    ): SessionResult {
        // Both actions move the playhead by 10,000 ms from the current position; for example
        // 25,000 becomes 15,000 backward or 35,000 forward. No clamping is done here.
        when (customAction.customAction) {
            "expo.modules.audio.action.SEEK_BACKWARD" ->
                session.getPlayer().seekTo(session.getPlayer().getCurrentPosition() - 10_000)
            "expo.modules.audio.action.SEEK_FORWARD" ->
                session.getPlayer().seekTo(session.getPlayer().getCurrentPosition() + 10_000)
            else -> {}
        }
        // The superclass result is returned for every action, matched or not, so unknown actions
        // only skip the seek.
        return super.handleCustomAction(session, controller, customAction, args)
    }

    override fun passThroughPosition(position: Long): Long = position

    /**
     * The image is first read into the file inside withScope, and only then are its bounds taken
     * from it.
     */
    override suspend fun readImageSize(uri: Uri, file: File, resolver: ContentResolver): ImageSize {
        withScope {
            uri.readImages(file, resolver)
        }
        val imageBounds = CanvasHolder(file)

        // When the holder's third lazy flag is true, width and height are swapped. For example,
        // outWidth 400 and outHeight 300 give width 300 and height 400.
        return ImageSize(
            width = if ((imageBounds.third as Lazy<Boolean>).value) (imageBounds.second as Lazy<android.graphics.BitmapFactory.Options>).value.outHeight
            else (imageBounds.second as Lazy<android.graphics.BitmapFactory.Options>).value.outWidth,
            height = if ((imageBounds.third as Lazy<Boolean>).value) (imageBounds.second as Lazy<android.graphics.BitmapFactory.Options>).value.outWidth
            else (imageBounds.second as Lazy<android.graphics.BitmapFactory.Options>).value.outHeight,
            file = file,
        )
    }

    override fun createTypeface(request: FontRequest, fontStyle: FontStyle, style: Int): Typeface =
        createTypeface(
            fontFamily = request.familyName,
            fontStyle = fontStyle,
            cssStyle = style,
        )

    /**
     * Passing a null family makes the shared helper start from Typeface.DEFAULT.
     */
    override fun createTypeface(fontStyle: FontStyle, style: Int): Typeface = createTypeface(
        fontFamily = null,
        fontStyle = fontStyle,
        cssStyle = style,
    )

    override fun logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun logInstallResult(resultCode: Int, throwable: Any?) {
        // Codes without a case, such as 9, get an empty name.
        val exceptionName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only codes 6, 7 and 8 are logged as errors with the throwable attached. Because
        // throwable is cast to Throwable?, a non-null value of another type throws
        // ClassCastException.
        when (resultCode) {
            6,
            7,
            8 -> Log.e("ProfileInstaller", exceptionName, throwable as Throwable?)

            else -> Log.d("ProfileInstaller", exceptionName)
        }
    }

    override fun setExtractorSource(extractor: MediaExtractor, value: Any?) {
        // The value must be a ParcelFileDescriptor; any other type fails the cast before the data
        // source is set.
        extractor.setDataSource((value as ParcelFileDescriptor).fileDescriptor)
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, value: Any?) {
        retriever.setDataSource((value as ParcelFileDescriptor).fileDescriptor)
    }

    override val topDidAppearEvent: String = "topDidAppear"
    override val didAppearEvent: String = "onDidAppear"

    companion object {
        @JvmField
        var instance: MediaSupportHub? = null
    }

    override fun reunpackAndRetry(e: UnsatisfiedLinkError, soSources: Array<A_2>): Boolean {
        // Recovery is attempted only when e is a z_2 that is not also a y_2; every other link
        // error returns false at once.
        if (e !is z_2 || e is y_2) {
            return false
        } else {
            // The library name may be null, in which case the log message leaves out the "retrying
            // for specific library" part.
            val libraryName = e.x

            Log.e(
                "SoLoader", "Reunpacking NonApk UnpackingSoSources " +
                        "due to $e${libraryName?.let { ", retrying for specific library $it" } ?: ""}"
            )

            // Any failure to reunpack a source makes the whole recovery fail.
            for (unpacker in soSources) {
                // Only sources that are H_2 and not b_2 are re-unpacked with d(2); all others are
                // skipped.
                if (unpacker !is H_2) {
                    continue
                } else if (unpacker is b_2) {
                    continue
                } else {
                    try {
                        Log.e("SoLoader", "Runpacking ${unpacker.b()}")
                        unpacker.d(2)
                    } catch (innerException: Exception) {
                        Log.e(
                            "SoLoader", "Encountered an exception while reunpacking" +
                                    " ${unpacker.b()} for library $libraryName: ", innerException
                        )
                        // Returning here leaves later sources in the array untouched.
                        return false
                    }
                }
            }
            // This is also reached when no source qualified or the array is empty.
            return true
        }
    }
}

/**
 * Int.MAX_VALUE marks an open end, so for example 1,000 becomes "1000" but MAX_VALUE becomes an
 * empty string.
 */
fun Int.maxIntToEmptyString(): String =
    if (this == Int.MAX_VALUE) "" else this.toString()

fun createTypeface(
    fontFamily: String?,
    fontStyle: FontStyle?,
    cssStyle: Int,
): Typeface {
    // The shortcut needs all three inputs at their defaults. With any other combination, a null
    // fontStyle makes the !! below throw.
    if (cssStyle == Typeface.NORMAL && fontStyle == FontStyle.NORMAL && fontFamily.isNullOrEmpty()) {
        return Typeface.DEFAULT
    }

    val resolvedTypeface = if (fontFamily == null) Typeface.DEFAULT else Typeface.create(
        fontFamily,
        Typeface.NORMAL,
    )
    // The requested weight comes from fontStyle, and the italic flag is true only when cssStyle
    // equals 1.
    return Typeface.create(
        resolvedTypeface,
        fontStyle!!.weight,
        cssStyle == 1,
    )
}

/**
 * A null header yields null, and malformed input always ends in IllegalArgumentException.
 * NumberFormatException from toInt is a subclass, so it is caught and rewrapped with the header
 * text as well.
 */
fun parseContentRange(contentRange: String?): ContentRange? {
    if (contentRange == null) return null
    try {
        val matcher = ContentRange.splitPattern
        val index = matcher.value.split(contentRange)
        // The split must give exactly four parts: unit, start, end and total length.
        if (index.size != 4) throw IllegalArgumentException()
        val unit = index[0]
        if (unit != "bytes") {
            // Other range units are not supported.
            throw IllegalArgumentException()
        }
        val start = index[1].toInt()
        val end = index[2].toInt()
        val length = index[3].toInt()
        // The values must satisfy start < end < length, so a one-byte range such as start 5, end 5
        // is rejected.
        if (end <= start) throw IllegalArgumentException()
        if (length <= end) throw IllegalArgumentException()
        // Since end < length, this holds only when end is length - 1. For example, parts (bytes,
        // 0, 99, 100) give ContentRange(0, Int.MAX_VALUE), while (bytes, 0, 49, 100) give
        // ContentRange(0, 49).
        return if (end >= length - 1) ContentRange(start, Int.MAX_VALUE) else ContentRange(
            start,
            end
        )
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException(
            String.format(
                null,
                "Invalid Content-Range header value: \"%s\"",
                contentRange
            ),
            e
        )
    }
}
