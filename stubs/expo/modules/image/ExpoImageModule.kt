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

        AsyncFunction("loadAsync") { args ->
            val source = args[0] as? SourceMap ?: SourceMap().apply { uri = (args[0] as Map<*, *>)["uri"] as String? }
            val options = args.getOrNull(1) as? ImageLoadOptions ?: ImageLoadOptions().apply {
                tintColor = ((args.getOrNull(1) as Map<*, *>?)?.get("tintColor") as Number?)?.toInt()
            }
            runBlocking { TypedHolder(this@ExpoImageModule, source, options).loadImage() }
        }
    }
}
