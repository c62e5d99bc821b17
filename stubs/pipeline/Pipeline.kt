// Stand-in for a processing pipeline (reader, storage, callback and its executor) and its config.
package pipeline

import java.util.concurrent.ExecutorService

class PipelineConfig(
    val source: Any?,
    val sourceOptions: Any?,
    val sourceType: Any?,
    val logger: Any?,
    val callback: Any?,
    val settings: Any?,
    val storageDir: Any?,
    val storageSize: Any?,
    val storageName: Any?,
)

class Reader(val source: Any?, val sourceOptions: Any?, val sourceType: Any?, val logger: Any?)

class Pipeline(val reader: Reader, val callback: Any?, val storage: storage.Storage, val settings: Any?, val logger: Any?, val service: ExecutorService) {
    val scheduler: ExecutorService get() = service
}
