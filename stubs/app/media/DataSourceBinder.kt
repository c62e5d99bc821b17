// Stand-in for expo-video's data source binder: sets an extractor's or retriever's source.
package app.media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface DataSourceBinder {
    fun setDataSource(extractor: MediaExtractor, source: Any)
    fun setDataSource(retriever: MediaMetadataRetriever, source: Any)
}
