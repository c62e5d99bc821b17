package app.filesystem.meta

import descriptors.JsRecords.roundTrip
import expo.modules.filesystem.FileInfo
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.filesystem.legacy.EncodingType
import expo.modules.filesystem.legacy.ReadingOptions
import expo.modules.filesystem.legacy.SessionType
import filesystem.options.DeletingOptionsDescriptor
import filesystem.options.DownloadOptionsLegacyDescriptor
import filesystem.options.ReadingOptionsDescriptor
import filesystem.options.RelocatingOptionsDescriptor
import filesystem.options.WritingOptionsDescriptor
import org.junit.Assert.assertEquals
import org.junit.Test

class FileSystemRecordsTest {
    @Test
    fun fileSystemRecordsConvertFromJsAndBack() {
        roundTrip(DownloadTaskOptionsDescriptor.descriptor, mapOf("headers" to mapOf("Accept" to "text/plain")))
        roundTrip(UploadTaskResultDescriptor.descriptor, mapOf("body" to "ok", "status" to 201.0, "headers" to mapOf("ETag" to "x1")))
        roundTrip(WatchOptionsDescriptor.descriptor, mapOf("debounce" to 250.0, "events" to listOf("created", "deleted")))
        val info = roundTrip(
            FileInfoDescriptor.descriptor,
            mapOf("exists" to true, "uri" to "file:///data/a.txt", "md5" to "d41d8cd9", "size" to 12.0, "modificationTime" to 1700000000000.0, "creationTime" to 1600000000000.0),
        ) as FileInfo
        assertEquals(12L, info.size)
        assertEquals(1700000000000L, info.modificationTime)
        val event = roundTrip(
            WatchEventPayloadDescriptor.descriptor,
            mapOf("type" to "renamed", "path" to "/a", "isDirectory" to false, "nativeEventFlags" to 4.0, "newPath" to "/b", "newPathIsDirectory" to true),
        ) as WatchEventPayload
        assertEquals(WatchEventType.RENAMED, event.type)
        assertEquals("/b", event.newPath)
    }

    @Test
    fun legacyOptionsConvertFromJsAndBack() {
        roundTrip(DeletingOptionsDescriptor.descriptor, mapOf("idempotent" to true))
        roundTrip(RelocatingOptionsDescriptor.descriptor, mapOf("from" to "file:///a", "to" to "file:///b"))
        roundTrip(WritingOptionsDescriptor.descriptor, mapOf("encoding" to "base64", "append" to true))
        val reading = roundTrip(ReadingOptionsDescriptor.descriptor, mapOf("encoding" to "base64", "position" to 3.0, "length" to 8.0)) as ReadingOptions
        assertEquals(EncodingType.BASE64, reading.encoding)
        assertEquals(8, reading.length)
        val download = roundTrip(
            DownloadOptionsLegacyDescriptor.descriptor,
            mapOf("md5" to true, "cache" to false, "headers" to mapOf("Range" to "bytes=0-9"), "sessionType" to "foreground"),
        ) as DownloadOptionsLegacy
        assertEquals(SessionType.FOREGROUND, download.sessionType)
        assertEquals(mapOf("Range" to "bytes=0-9"), download.headers)
    }
}
