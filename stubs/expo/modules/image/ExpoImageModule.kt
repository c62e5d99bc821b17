// Stand-in for expo-image's ExpoImageModule: loadAsync(source, options) loads an image through the first commit's TypedHolder.
package expo.modules.image

import app.modules.ImageModuleContext
import app.net.TypedHolder
import expo.modules.image.records.ImageLoadOptions
import expo.modules.image.records.SourceMap
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.runBlocking

class ExpoImageModule : ImageModuleContext() {
    override fun definition() = ModuleDefinition {
        Name("ExpoImage")

        AsyncFunction("loadAsync") { source: SourceMap, options: ImageLoadOptions? ->
            runBlocking { TypedHolder(this@ExpoImageModule, source, options ?: ImageLoadOptions()).loadImage() }
        }
    }
}
