// Stand-in for Fresco's DefaultDiskStorage: shard file info and entries.
package diskstorage

import java.io.File

class FileInfo(@JvmField val type: String, @JvmField val resourceId: String)

class StorageEntry(@JvmField val file: File, @JvmField val resourceId: String)

class DiskStorage {
    companion object {
        @JvmStatic
        fun getShardFileInfo(storage: DiskStorage, file: File): FileInfo? = null
    }
}
